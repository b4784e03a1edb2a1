// Stand-in for the platform's context of a view comparison.
package com.e1c.g5rt.datalayer.migration.comparison.contexts;

public interface IViewComparisonContext {
}
