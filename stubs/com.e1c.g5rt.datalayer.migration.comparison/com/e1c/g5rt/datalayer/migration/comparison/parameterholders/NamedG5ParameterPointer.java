// Stand-in for the platform's pointer to a view parameter by name.
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.predicates.IHasParameters;

import java.util.Set;

public record NamedG5ParameterPointer<T>(String name) implements IHasParameters {
	public static <T> NamedG5ParameterPointer<T> param(String name) {
		return new NamedG5ParameterPointer<>(name);
	}

	@Override
	public Set<String> parameterNames() {
		return Set.of(name);
	}
}
