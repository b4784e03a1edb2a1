// Stand-in for the platform's record of a value that a facet rejects.
package com.e1c.g5rt.types.facets;

public record FacetViolation(IValueFacet<?> facet, Object value) {
}
