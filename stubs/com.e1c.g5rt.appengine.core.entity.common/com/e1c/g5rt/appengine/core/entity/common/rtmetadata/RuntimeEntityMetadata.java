// Stand-in for the platform's runtime metadata of an entity type: its properties in layout order.
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.model.EntityPropertyModel;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;
import java.util.UUID;

public record RuntimeEntityMetadata(List<IAttributeMetadata> properties) {
	public static final RtMetadataKey<RuntimeEntityMetadata> MD_KEY = new RtMetadataKey<>("entity", null);

	public EntityPropertyModel getProperty(UUID id) {
		return properties.stream().filter(p -> p.getId().equals(id)).findFirst().orElse(null);
	}

	public EntityPropertyModel getProperty(QName name) {
		return properties.stream().filter(p -> p.getQNames().qnames().contains(name)).findFirst().orElse(null);
	}
}
