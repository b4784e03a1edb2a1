// Stand-in for the platform's snapshot of runtime metadata.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RtMetadataSnapshot {
	private final Map<RtMetadataKey<?>, Object> entries = new ConcurrentHashMap<>();

	public <T> void put(RtMetadataKey<T> key, T metadata) {
		entries.put(key, metadata);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(RtMetadataKey<T> key) {
		return (T) entries.get(key);
	}
}
