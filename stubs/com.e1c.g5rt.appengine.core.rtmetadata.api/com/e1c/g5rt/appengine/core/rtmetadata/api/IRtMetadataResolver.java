// Stand-in for the platform's factory of metadata readers over a snapshot.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IRtMetadataResolver {
	IRtMetadataProvider createProvider(RtMetadataSnapshot snapshot);
}
