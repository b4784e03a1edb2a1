/*
 * Dagger module that adds AccessKeysViewConverter to the Migration-qualified set of IViewConverter
 * bindings, so code that gets that set also runs this converter.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters.AccessKeysViewConverter;
import com.e1c.g5rt.appengine.core.commons.di.Migration;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface AccessKeysConverterModule {

	@Binds
	@IntoSet
	@Migration
	IViewConverter bindViewConverter(AccessKeysViewConverter c);

}
