/*
 * Dagger module that wires the access-key runtime under the AppRuntime qualifier.
 * AccessKeyManagerImpl backs AccessKeyManager and, through a class-keyed map entry, also serves as
 * the handler for AccessKeyEntityType. AccessKeyTypeHandler joins the set of SPI providers.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManagerImpl;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyTypeHandler;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityHandler;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.spi.SpiProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public interface AccessKeysModule {

	/**
	 * Anyone who injects the AppRuntime-qualified AccessKeyManager gets AccessKeyManagerImpl.
	 */
	@Binds
	@AppRuntime
	AccessKeyManager bindService(AccessKeyManagerImpl s);

	/**
	 * The manager implementation is also registered as the entity handler for
	 * AccessKeyEntityType.
	 */
	@Binds
	@AppRuntime
	@IntoMap
	@ClassKey(AccessKeyEntityType.class)
	EntityHandler<?, ?> bindEntityHandler(AccessKeyManagerImpl m);

	/**
	 * AccessKeyTypeHandler goes into a set, next to any other SpiProvider entries collected under
	 * AppRuntime.
	 */
	@Binds
	@AppRuntime
	@IntoSet
	SpiProvider<?> bindSpiProvider(AccessKeyTypeHandler spiProvider);
}
