// Stand-in for the platform's readable array.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableArray extends IG5ReadableCollection {
}
