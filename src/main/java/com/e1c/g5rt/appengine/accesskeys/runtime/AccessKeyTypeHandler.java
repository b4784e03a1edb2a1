package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.runtime.api.spi.TypeHandlerSpi;

import javax.inject.Inject;

/**
 * Responsible for access key related operations related to types.
 */
@RuntimeComponent
public final class AccessKeyTypeHandler
		implements TypeHandlerSpi<AccessKeyType>
{
	/**
	 * One manager instance is shared by every factory this handler creates.
	 */
	@Inject
	public AccessKeyTypeHandler(IRtMetadataProvider metadataProvider, AccessKeyManager manager)
	{
		this.metadataProvider = metadataProvider;
		this.manager = manager;
	}

	/**
	 * Builds parameterized key factory by key type.
	 */
	@Override
	public ParameterizedAccessKeyFactory createTypeHolder(AccessKeyType type)
	{
		// Parameter metadata is looked up by the key's own entity type. This is the same key the
		// manager uses when it computes key bytes.
		ParametersInfo parametersInfo = metadataProvider
				.getRtMetadata(ParametersInfo.MD_KEY.forType(type.getEntityType()));
		return new ParameterizedAccessKeyFactory(type, parametersInfo, manager);
	}

	@Override
	public TypeClass<AccessKeyType> getTypeClass()
	{
		return AccessKeyType.TYPE_CLASS;
	}

	private final AccessKeyManager manager;

	private final IRtMetadataProvider metadataProvider;
}
