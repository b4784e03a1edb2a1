// Stand-in for the platform's owner attribute of an entity.
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

public final class OwnerAttributeMetadata {
	public static final QNames ATTR_NAME = new QNames(List.of(new QName("", "owner")));

	private OwnerAttributeMetadata() {
	}
}
