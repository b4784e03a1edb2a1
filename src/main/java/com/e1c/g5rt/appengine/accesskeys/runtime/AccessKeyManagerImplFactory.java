/*
 * Supplies AccessKeyManagerImpl instances to Dagger. A factory keeps one Provider for each manager
 * dependency, and each get call asks every provider for a value and passes them to newInstance,
 * which calls the package-private manager constructor. create is a static form of the factory
 * constructor. No manager is cached, so each get builds a new one; whether the dependencies are
 * shared is up to the providers.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.AppliedContexts;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.OwnerStore;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.EntityPersistence;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.EntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.EventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessKeyManagerImplFactory
		implements Factory<AccessKeyManagerImpl>
{
	/**
	 * The providers are only stored; no dependency is resolved until get is called.
	 */
	public AccessKeyManagerImplFactory(Provider<EntityPersistence> persistenceProvider,
			Provider<EntityRuntime> entityRuntimeProvider,
			Provider<IRtMetadataProvider> rtMetadataProvider,
			Provider<TransactionManager> transactionProvider,
			Provider<OwnerStore> ownerStoreProvider,
			Provider<EventBus> eventBusProvider,
			Provider<IStructureLayoutExProvider> layoutProvider,
			Provider<IViewProvider> viewProvider,
			Provider<EntityLocker> entityLockerProvider,
			Provider<AppliedContexts> appliedContextsProvider)
	{
		this.persistenceProvider = persistenceProvider;
		this.entityRuntimeProvider = entityRuntimeProvider;
		this.rtMetadataProvider = rtMetadataProvider;
		this.transactionProvider = transactionProvider;
		this.ownerStoreProvider = ownerStoreProvider;
		this.eventBusProvider = eventBusProvider;
		this.layoutProvider = layoutProvider;
		this.viewProvider = viewProvider;
		this.entityLockerProvider = entityLockerProvider;
		this.appliedContextsProvider = appliedContextsProvider;
	}

	@Override
	public AccessKeyManagerImpl get()
	{
		// The argument order must match the parameter order of newInstance and of the manager
		// constructor. Swapping two arguments of the same type would compile but wire the wrong
		// dependency.
		return newInstance(persistenceProvider.get(),
				entityRuntimeProvider.get(),
				rtMetadataProvider.get(),
				transactionProvider.get(),
				ownerStoreProvider.get(),
				eventBusProvider.get(),
				layoutProvider.get(),
				viewProvider.get(),
				entityLockerProvider.get(),
				appliedContextsProvider.get());
	}

	/**
	 * Equivalent to calling the constructor with the same providers in the same order.
	 */
	public static AccessKeyManagerImplFactory create(Provider<EntityPersistence> persistenceProvider,
			Provider<EntityRuntime> entityRuntimeProvider,
			Provider<IRtMetadataProvider> rtMetadataProvider,
			Provider<TransactionManager> transactionProvider,
			Provider<OwnerStore> ownerStoreProvider,
			Provider<EventBus> eventBusProvider,
			Provider<IStructureLayoutExProvider> layoutProvider,
			Provider<IViewProvider> viewProvider,
			Provider<EntityLocker> entityLockerProvider,
			Provider<AppliedContexts> appliedContextsProvider)
	{
		return new AccessKeyManagerImplFactory(persistenceProvider,
				entityRuntimeProvider,
				rtMetadataProvider,
				transactionProvider,
				ownerStoreProvider,
				eventBusProvider,
				layoutProvider,
				viewProvider,
				entityLockerProvider,
				appliedContextsProvider);
	}

	/**
	 * Public static way to build a manager outside this package, since the manager constructor is
	 * package-private; its parameter order equals that constructor's.
	 */
	public static AccessKeyManagerImpl newInstance(EntityPersistence persistence,
			EntityRuntime entityRuntime,
			IRtMetadataProvider metadataProvider,
			TransactionManager transactionManager,
			OwnerStore ownerStore,
			EventBus eventBus,
			IStructureLayoutExProvider structureLayoutProvider,
			IViewProvider viewProvider,
			EntityLocker entityLocker,
			AppliedContexts appliedContexts)
	{
		return new AccessKeyManagerImpl(persistence,
				entityRuntime,
				metadataProvider,
				transactionManager,
				ownerStore,
				eventBus,
				structureLayoutProvider,
				viewProvider,
				entityLocker,
				appliedContexts);
	}

	/**
	 * One provider per manager dependency, declared in the order get reads them.
	 */
	private final Provider<EntityPersistence> persistenceProvider;

	private final Provider<EntityRuntime> entityRuntimeProvider;

	private final Provider<IRtMetadataProvider> rtMetadataProvider;

	private final Provider<TransactionManager> transactionProvider;

	private final Provider<OwnerStore> ownerStoreProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<IStructureLayoutExProvider> layoutProvider;

	private final Provider<IViewProvider> viewProvider;

	private final Provider<EntityLocker> entityLockerProvider;

	private final Provider<AppliedContexts> appliedContextsProvider;
}
