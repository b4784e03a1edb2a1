// Stand-in for the platform's value facet: a rule that a value must satisfy.
package com.e1c.g5rt.types.facets;

import java.util.LinkedHashSet;
import java.util.Set;

public interface IValueFacet<T> {
	boolean allows(Object value);

	static void applyFacets(Object value, Set<IValueFacet<?>> facets) {
		Set<FacetViolation> violations = new LinkedHashSet<>();
		for (IValueFacet<?> facet : facets) {
			if (!facet.allows(value)) {
				violations.add(new FacetViolation(facet, value));
			}
		}
		if (!violations.isEmpty()) {
			throw new FacetViolationsException(violations);
		}
	}
}
