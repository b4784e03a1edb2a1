// Stand-in for the platform's facet that rejects a type's default value.
package com.e1c.g5rt.types.facets;

public record RestrictDefaultValueFacet(Object defaultValue) implements IValueFacet<Object> {
	@Override
	public boolean allows(Object value) {
		return !defaultValue.equals(value);
	}
}
