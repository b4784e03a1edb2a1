/*
 * Dagger module that adds AccessKeysStructureSupportProvider to the StructuralTypes-qualified set
 * of StructuralTypeSupport providers, so the runtime can get instance builders for access-key
 * structural types.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.g5rt.appengine.accesskeys.runtime.internal.AccessKeysStructureSupportProvider;
import com.e1c.g5rt.appengine.core.commons.di.StructuralTypes;
import com.e1c.g5rt.appengine.core.runtime.api.StructuralTypeSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface AccessKeysSupportModule {

	@Binds
	@IntoSet
	@StructuralTypes
	StructuralTypeSupport.Provider bindStructureSupport(AccessKeysStructureSupportProvider p);
}
