// Stand-in for the platform's exception listing the facet violations of a structure's fields.
package com.e1c.g5rt.types.struct.exceptions;

import com.e1c.g5rt.types.facets.FacetViolation;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;

import java.util.Map;
import java.util.Set;

public class FieldFacetsViolationsException extends RuntimeException {
	public final Map<Field, Set<FacetViolation>> violations;

	public FieldFacetsViolationsException(Map<Field, Set<FacetViolation>> violations) {
		super(violations.toString());
		this.violations = violations;
	}
}
