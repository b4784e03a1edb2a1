// Stand-in for the platform's provider that makes type holders for one class of types.
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public interface TypeHandlerSpi<T extends IG5Type> extends SpiProvider<T> {
	IG5TypeHolder createTypeHolder(T type);

	TypeClass<T> getTypeClass();
}
