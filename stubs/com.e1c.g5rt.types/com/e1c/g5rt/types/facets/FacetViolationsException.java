// Stand-in for the platform's exception for a value that breaks facets.
package com.e1c.g5rt.types.facets;

import java.util.Set;

public class FacetViolationsException extends RuntimeException {
	public final Set<FacetViolation> violations;

	public FacetViolationsException(Set<FacetViolation> violations) {
		super(violations.toString());
		this.violations = violations;
	}
}
