// Stand-in for the application server's component: the three modules of access keys plus the platform.
package application.runtime.server;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.ParameterizedAccessKeyFactory;
import com.e1c.g5rt.appengine.accesskeys.runtime.component.AccessKeysConverterModule;
import com.e1c.g5rt.appengine.accesskeys.runtime.component.AccessKeysModule;
import com.e1c.g5rt.appengine.accesskeys.runtime.component.AccessKeysSupportModule;
import com.e1c.g5rt.appengine.core.commons.di.Migration;
import com.e1c.g5rt.appengine.core.commons.di.StructuralTypes;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityHandler;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.StructuralTypeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.spi.SpiProvider;
import com.e1c.g5rt.appengine.core.runtime.api.spi.TypeHandlerSpi;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.Component;

import java.util.Map;
import java.util.Set;

@AppRuntime
@Component(modules = { AccessKeysModule.class, AccessKeysSupportModule.class, AccessKeysConverterModule.class,
		HostModule.class })
public interface Host {
	AccessKeyManager accessKeyManager();

	Map<Class<?>, EntityHandler<?, ?>> entityHandlers();

	Set<SpiProvider<?>> spiProviders();

	@StructuralTypes
	Set<StructuralTypeSupport.Provider> structureSupports();

	@Migration
	Set<IViewConverter> viewConverters();

	IRtMetadataProvider metadata();

	Model model();

	Storage storage();

	Platform platform();

	/** The factory that the type handler of the SPI provider set makes for the type. */
	@SuppressWarnings("unchecked")
	static ParameterizedAccessKeyFactory factory(Host host, AccessKeyType type) {
		for (SpiProvider<?> provider : host.spiProviders()) {
			if (provider instanceof TypeHandlerSpi<?> handler && handler.getTypeClass().equals(AccessKeyType.TYPE_CLASS)) {
				return (ParameterizedAccessKeyFactory) ((TypeHandlerSpi<AccessKeyType>) handler).createTypeHolder(type);
			}
		}
		throw new IllegalStateException("no type handler for " + AccessKeyType.TYPE_CLASS);
	}
}
