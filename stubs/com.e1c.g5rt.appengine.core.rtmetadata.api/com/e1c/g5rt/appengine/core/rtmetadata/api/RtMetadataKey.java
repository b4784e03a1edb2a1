// Stand-in for the platform's key of one kind of runtime metadata, for one type once forType is given.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.types.IG5Type;

public record RtMetadataKey<T>(String kind, IG5Type type) {
	public RtMetadataKey<T> forType(IG5Type forType) {
		return new RtMetadataKey<>(kind, forType);
	}
}
