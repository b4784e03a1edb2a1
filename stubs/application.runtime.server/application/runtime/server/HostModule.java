// Stand-in for the application server's own bindings: the project's classes through their checked-in factories, and the platform services.
package application.runtime.server;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManagerImpl;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManagerImplFactory;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyTypeHandler;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyTypeHandlerFactory;
import com.e1c.g5rt.appengine.accesskeys.runtime.internal.AccessKeysStructureSupportProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.internal.AccessKeysStructureSupportProviderFactory;
import com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters.AccessKeysViewConverter;
import com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters.AccessKeysViewConverterFactory;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.AppliedContexts;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.OwnerStore;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.EntityPersistence;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.EntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.EventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
interface HostModule {
	@Provides
	static AccessKeyManagerImpl manager(EntityPersistence persistence, EntityRuntime entityRuntime,
			IRtMetadataProvider metadata, TransactionManager transactions, OwnerStore owners, EventBus events,
			IStructureLayoutExProvider layouts, IViewProvider views, EntityLocker locker, AppliedContexts contexts) {
		return AccessKeyManagerImplFactory.newInstance(persistence, entityRuntime, metadata, transactions, owners, events,
				layouts, views, locker, contexts);
	}

	@Provides
	static AccessKeyTypeHandler typeHandler(IRtMetadataProvider metadata, AccessKeyManager manager) {
		return AccessKeyTypeHandlerFactory.newInstance(metadata, manager);
	}

	@Provides
	static AccessKeysStructureSupportProvider structureSupport(IRtMetadataResolver resolver) {
		return AccessKeysStructureSupportProviderFactory.newInstance(resolver);
	}

	@Provides
	static AccessKeysViewConverter viewConverter() {
		return AccessKeysViewConverterFactory.newInstance();
	}

	@Provides
	@AppRuntime
	static RtMetadataSnapshot snapshot() {
		return new RtMetadataSnapshot();
	}

	@Provides
	static IRtMetadataProvider metadata(RtMetadataSnapshot snapshot) {
		return new SnapshotReader(snapshot);
	}

	@Provides
	static IRtMetadataResolver resolver() {
		return SnapshotReader::new;
	}

	@Binds
	IStructureLayoutExProvider layouts(Model model);

	@Binds
	IViewProvider views(Storage storage);

	@Binds
	EntityPersistence persistence(Storage storage);

	@Binds
	EntityRuntime entityRuntime(Platform platform);

	@Binds
	TransactionManager transactions(Platform platform);

	@Binds
	OwnerStore owners(Platform platform);

	@Binds
	EventBus events(Platform platform);

	@Binds
	EntityLocker locker(Platform platform);

	@Binds
	AppliedContexts contexts(Platform platform);

	record SnapshotReader(RtMetadataSnapshot snapshot) implements IRtMetadataProvider {
		@Override
		public <T> T findRtMetadata(RtMetadataKey<T> key) {
			return snapshot.get(key);
		}
	}
}
