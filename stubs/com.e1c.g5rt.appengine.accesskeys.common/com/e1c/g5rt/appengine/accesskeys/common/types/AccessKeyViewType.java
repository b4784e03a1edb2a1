// Stand-in for the platform's access key view type, which owns the entity and default types.
package com.e1c.g5rt.appengine.accesskeys.common.types;

public final class AccessKeyViewType {
	private final String viewId;
	private final AccessKeyEntityType entityType = new AccessKeyEntityType(this);
	private final AccessKeyDefaultType defaultType = new AccessKeyDefaultType(this);

	public AccessKeyViewType(String viewId) {
		this.viewId = viewId;
	}

	public String getViewId() {
		return viewId;
	}

	public AccessKeyEntityType getEntityType() {
		return entityType;
	}

	public AccessKeyDefaultType getDefaultType() {
		return defaultType;
	}
}
