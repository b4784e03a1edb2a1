// Stand-in for the platform's access key entity type.
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.types.struct.IG5StructuralType;

public final class AccessKeyEntityType implements IG5StructuralType {
	private final AccessKeyViewType viewType;

	AccessKeyEntityType(AccessKeyViewType viewType) {
		this.viewType = viewType;
	}

	public AccessKeyViewType getViewType() {
		return viewType;
	}
}
