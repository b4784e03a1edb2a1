// Stand-in for the platform's array value: its type and its elements.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public record G5Array(IG5Type type, List<Object> values) implements IG5ReadableArray {
	public static G5Array wrap(IG5Type type, List<?> values) {
		return new G5Array(type, new ArrayList<>(values));
	}

	@Override
	public Iterator<Object> iterator() {
		return values.iterator();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
