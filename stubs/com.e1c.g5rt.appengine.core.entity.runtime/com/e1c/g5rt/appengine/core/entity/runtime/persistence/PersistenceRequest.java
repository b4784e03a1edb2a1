// Stand-in for the platform's request to store an entity.
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.g5rt.types.struct.G5Structure;

public record PersistenceRequest(G5Structure entity, boolean isNew) {
}
