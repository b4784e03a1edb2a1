// Stand-in for the platform's entity property.
package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public interface EntityPropertyModel {
	UUID getId();

	QNames getQNames();

	boolean isMultiple();
}
