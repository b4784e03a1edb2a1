// Stand-in for the platform's service provider.
package com.e1c.g5rt.appengine.core.runtime.api.spi;

public interface SpiProvider<T> {
}
