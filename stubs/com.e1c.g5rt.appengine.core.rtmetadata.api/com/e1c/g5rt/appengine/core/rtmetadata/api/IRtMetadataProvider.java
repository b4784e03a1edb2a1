// Stand-in for the platform's reader of runtime metadata.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.Objects;

public interface IRtMetadataProvider {
	<T> T findRtMetadata(RtMetadataKey<T> key);

	default <T> T getRtMetadata(RtMetadataKey<T> key) {
		return Objects.requireNonNull(findRtMetadata(key), () -> "no metadata for " + key);
	}
}
