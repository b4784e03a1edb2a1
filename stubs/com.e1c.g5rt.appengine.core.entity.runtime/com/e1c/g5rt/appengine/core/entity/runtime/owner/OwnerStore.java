// Stand-in for the platform's store of entity owners.
package com.e1c.g5rt.appengine.core.entity.runtime.owner;

import com.e1c.g5rt.appengine.core.entity.common.EntityFieldValue;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;

public interface OwnerStore {
	void checkOwner(Field field, EntityFieldValue owner);
}
