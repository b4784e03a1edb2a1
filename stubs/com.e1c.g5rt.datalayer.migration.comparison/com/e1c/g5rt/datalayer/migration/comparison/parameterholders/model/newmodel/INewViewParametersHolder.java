// Stand-in for the platform's view of the new model with its parameters.
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel;

import com._1c.dmf.comparator.predicates.IHasParameters;

public interface INewViewParametersHolder extends IHasParameters {
	boolean isEntity();
}
