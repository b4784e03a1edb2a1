// Stand-in for the platform's entity context that a caller applies.
package com.e1c.g5rt.appengine.core.entity.runtime;

public interface EntityContext {
	boolean isValidationSkipped();
}
