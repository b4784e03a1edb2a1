// Stand-in for the platform's collection of a multi-valued field's values.
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;

import java.util.ArrayList;
import java.util.List;

public final class MultiValueCollection {
	private final G5TypeSet elementTypes;
	private final List<Object> values = new ArrayList<>();

	public MultiValueCollection(G5TypeSet elementTypes, Field field) {
		this.elementTypes = elementTypes;
	}

	public void addAll(IG5ReadableArray array) {
		array.forEach(values::add);
	}

	public G5GenType getG5Type() {
		return new G5GenType(ArrayG5Type.INSTANCE, List.of(elementTypes.types()));
	}

	public List<Object> asCollection() {
		return values;
	}
}
