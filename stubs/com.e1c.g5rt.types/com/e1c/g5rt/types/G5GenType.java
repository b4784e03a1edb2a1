// Stand-in for the platform's generic type: a base type with type arguments.
package com.e1c.g5rt.types;

import java.util.List;
import java.util.Set;

public record G5GenType(IG5Type base, List<Set<IG5Type>> typeArgs) implements IG5Type {
	public Set<IG5Type> typeArg(int index) {
		return typeArgs.get(index);
	}

	public G5GenType getGenericBase(IG5Type genericBase) {
		return new G5GenType(genericBase, typeArgs);
	}
}
