// Stand-in for the platform's runtime metadata of an access key type's parameters, in key order.
package com.e1c.g5rt.appengine.accesskeys.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey;

import java.util.UUID;

public record ParametersInfo(MdList<UUID> parametersIds) {
	public static final RtMetadataKey<ParametersInfo> MD_KEY = new RtMetadataKey<>("parameters", null);
}
