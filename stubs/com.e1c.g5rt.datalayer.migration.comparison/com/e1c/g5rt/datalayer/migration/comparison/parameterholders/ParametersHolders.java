// Stand-in for the platform's factory of row sources.
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

public final class ParametersHolders {
	private ParametersHolders() {
	}

	public static IFromListItemParametersHolder fromView(INewViewParametersHolder view) {
		return () -> view;
	}
}
