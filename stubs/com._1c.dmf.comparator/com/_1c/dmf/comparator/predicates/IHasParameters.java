// Stand-in for what the platform's parameter pointers and view holders share: named parameters.
package com._1c.dmf.comparator.predicates;

import java.util.Set;

public interface IHasParameters {
	Set<String> parameterNames();
}
