// Stand-in for the platform's set of types a value may have.
package com.e1c.g5rt.types;

import java.util.Set;

public record G5TypeSet(Set<IG5Type> types) {
	public static G5TypeSet typeSet(Set<IG5Type> types) {
		return new G5TypeSet(Set.copyOf(types));
	}

	public IG5Type getSingleType() {
		if (types.size() != 1) {
			throw new IllegalStateException(types + " is not a single type");
		}
		return types.iterator().next();
	}
}
