// Stand-in for the platform's manager of entities of one type.
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.EntityData;

public interface EntityManager<E, K> extends EntityHandler<E, K> {
	E save(K key);

	E fromEntity(EntityData entity);

	String describe(K key);
}
