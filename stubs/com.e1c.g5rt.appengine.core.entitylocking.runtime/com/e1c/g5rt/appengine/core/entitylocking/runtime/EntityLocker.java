// Stand-in for the platform's entity locker.
package com.e1c.g5rt.appengine.core.entitylocking.runtime;

import com.e1c.g5rt.types.struct.G5Structure;

public interface EntityLocker {
	void lock(G5Structure entity);
}
