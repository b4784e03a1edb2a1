// Stand-in for the platform's structure layout: a type's fields and the support that creates its instances.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

public interface IStructureLayoutEx {
	IG5StructuralType type();

	List<Field> fields();

	IStructuralTypeRuntimeSupport runtimeSupport();

	default Field getField(QNames names) {
		return fields().stream().filter(f -> f.names().equals(names)).findFirst().orElseThrow();
	}

	record Field(QNames names, G5TypeSet types, Set<IValueFacet<?>> facets) {
	}
}
