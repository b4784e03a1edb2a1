// Stand-in for the platform's runtime metadata of an entity attribute.
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.model.EntityPropertyModel;

public interface IAttributeMetadata extends EntityPropertyModel {
}
