/*
 * Chooses how instances of access-key structural types are built. The provider looks at a
 * structural type and returns a runtime support whose createInstance turns a layout and a data
 * array into a structure. The default access-key type gets one shared, stateless support that
 * produces AccessKeyDefaultStructure. The entity type gets a new support bound to a metadata
 * provider made from the given snapshot, so each AccessKey carries that snapshot's entity
 * metadata. Any other type gets null, which means this provider does not handle it.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDefaultType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.StructuralTypeSupport;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public final class AccessKeysStructureSupportProvider implements StructuralTypeSupport.Provider {

	private final IRtMetadataResolver metadataResolver;

	@Inject
	/* package */AccessKeysStructureSupportProvider(IRtMetadataResolver metadataResolver) {
		this.metadataResolver = metadataResolver;
	}

	@Override
	public IStructuralTypeRuntimeSupport createRuntimeSupport(IG5StructuralType type,
			RtMetadataSnapshot rtMetadataSnapshot) {
		if (type instanceof AccessKeyDefaultType) {
			return AccessKeysStructureSupport.INSTANCE;
		}

		if (type instanceof AccessKeyEntityType) {
			// A new support is made on each call because its metadata provider is tied to this
			// particular snapshot.
			return new MetadataStructureSupport(metadataResolver.createProvider(rtMetadataSnapshot));
		}

		// Null is returned for any type that is not one of the two access-key types, so the caller
		// must handle a missing support.
		return null;
	}

	private static final class MetadataStructureSupport implements IStructuralTypeRuntimeSupport {

		private final IRtMetadataProvider metadataProvider;

		public MetadataStructureSupport(IRtMetadataProvider metadataProvider) {
			this.metadataProvider = metadataProvider;
		}

		@Override
		public G5Structure createInstance(IStructureLayoutEx layout, Object[] dataArray) {
			// This cast holds only because this support is created just for AccessKeyEntityType.
			// Metadata is looked up for each instance from the snapshot-bound provider.
			final AccessKeyEntityType type = (AccessKeyEntityType) layout.type();
			final RuntimeEntityMetadata metadata = metadataProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.forType(type));
			return new AccessKey(type, layout, dataArray, metadata);
		}
	}

	private static final class AccessKeysStructureSupport implements IStructuralTypeRuntimeSupport {

		/**
		 * The support holds no state, so one instance is shared across all snapshots.
		 */
		private static final AccessKeysStructureSupport INSTANCE = new AccessKeysStructureSupport();

		@Override
		public G5Structure createInstance(IStructureLayoutEx layout, Object[] dataArray) {
			// This guard rejects a layout of any other type: a mismatch throws
			// IllegalStateException instead of building the wrong structure.
			Preconditions.checkState(layout.type() instanceof AccessKeyDefaultType);
			return new AccessKeyDefaultStructure(layout, dataArray);
		}
	}

}
