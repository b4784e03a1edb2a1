/*
 * Supplies AccessKeyTypeHandler instances to Dagger from two providers. Each get resolves both and
 * builds a new handler through newInstance, and create is a static form of the constructor.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessKeyTypeHandlerFactory
		implements Factory<AccessKeyTypeHandler>
{
	public AccessKeyTypeHandlerFactory(Provider<IRtMetadataProvider> metadataProvider,
			Provider<AccessKeyManager> managerProvider)
	{
		this.metadataProvider = metadataProvider;
		this.managerProvider = managerProvider;
	}

	@Override
	public AccessKeyTypeHandler get()
	{
		// The metadata provider comes first and the manager second, matching the handler
		// constructor.
		return newInstance(metadataProvider.get(), managerProvider.get());
	}

	public static AccessKeyTypeHandlerFactory create(Provider<IRtMetadataProvider> metadataProvider,
			Provider<AccessKeyManager> managerProvider)
	{
		return new AccessKeyTypeHandlerFactory(metadataProvider, managerProvider);
	}

	public static AccessKeyTypeHandler newInstance(IRtMetadataProvider metadataProvider, AccessKeyManager manager)
	{
		return new AccessKeyTypeHandler(metadataProvider, manager);
	}

	private final Provider<IRtMetadataProvider> metadataProvider;

	private final Provider<AccessKeyManager> managerProvider;
}
