// Stand-in for the platform's row source of a view.
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

public interface IFromListItemParametersHolder {
	INewViewParametersHolder view();
}
