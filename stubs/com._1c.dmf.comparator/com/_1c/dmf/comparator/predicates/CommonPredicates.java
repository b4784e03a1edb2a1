// Stand-in for the platform's predicate combinators.
package com._1c.dmf.comparator.predicates;

import java.util.Arrays;

public final class CommonPredicates {
	private CommonPredicates() {
	}

	@SafeVarargs
	public static <T, M, C> IPredicate<T, M, C> and(IPredicate<T, M, C>... predicates) {
		return (t, m, c) -> Arrays.stream(predicates).allMatch(p -> p.test(t, m, c));
	}

	@SafeVarargs
	public static <T, M, C> IPredicate<T, M, C> or(IPredicate<T, M, C>... predicates) {
		return (t, m, c) -> Arrays.stream(predicates).anyMatch(p -> p.test(t, m, c));
	}

	public static <T extends IHasParameters, M, C> IPredicate<T, M, C> has(IHasParameters parameter) {
		return (t, m, c) -> t.parameterNames().containsAll(parameter.parameterNames());
	}
}
