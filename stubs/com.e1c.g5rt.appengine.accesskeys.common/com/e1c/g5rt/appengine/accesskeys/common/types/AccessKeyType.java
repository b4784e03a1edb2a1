// Stand-in for the platform's access key type.
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;

public final class AccessKeyType implements IG5Type {
	public static final TypeClass<AccessKeyType> TYPE_CLASS = new TypeClass<>(AccessKeyType.class);

	private final AccessKeyViewType viewType;

	public AccessKeyType(AccessKeyViewType viewType) {
		this.viewType = viewType;
	}

	public AccessKeyViewType getViewType() {
		return viewType;
	}

	public AccessKeyEntityType getEntityType() {
		return viewType.getEntityType();
	}
}
