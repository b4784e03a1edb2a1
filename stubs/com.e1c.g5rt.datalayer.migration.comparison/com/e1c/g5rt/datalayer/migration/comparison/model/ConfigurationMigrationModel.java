// Stand-in for the platform's migration model: it knows the previous model's view of a new view.
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

public interface ConfigurationMigrationModel {
	INewViewParametersHolder findPrevious(INewViewParametersHolder view);
}
