// Stand-in for the platform's predicate over an item, a model and a context.
package com._1c.dmf.comparator.predicates;

public interface IPredicate<T, M, C> {
	boolean test(T item, M model, C context);
}
