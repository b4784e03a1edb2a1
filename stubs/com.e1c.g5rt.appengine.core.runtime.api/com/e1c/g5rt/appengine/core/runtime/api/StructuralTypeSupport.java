// Stand-in for the platform's runtime support of structural types.
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;

public interface StructuralTypeSupport {
	interface Provider {
		IStructuralTypeRuntimeSupport createRuntimeSupport(IG5StructuralType type, RtMetadataSnapshot rtMetadataSnapshot);
	}
}
