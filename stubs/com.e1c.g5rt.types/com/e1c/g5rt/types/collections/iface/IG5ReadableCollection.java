// Stand-in for the platform's readable collection.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableCollection extends Iterable<Object> {
}
