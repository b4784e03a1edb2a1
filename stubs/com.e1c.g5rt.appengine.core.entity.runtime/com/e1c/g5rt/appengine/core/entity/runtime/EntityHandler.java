// Stand-in for the platform's handler that loads entities of one type by key.
package com.e1c.g5rt.appengine.core.entity.runtime;

public interface EntityHandler<E, K> {
	E load(K key, boolean writeLock);
}
