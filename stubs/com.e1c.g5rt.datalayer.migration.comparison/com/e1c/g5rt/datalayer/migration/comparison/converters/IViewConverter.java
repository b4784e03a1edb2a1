// Stand-in for the platform's view converter.
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Collection;

public interface IViewConverter {
	IPredicate<INewViewParametersHolder, ConfigurationMigrationModel, IViewComparisonContext> getConvertCondition();

	Collection<IFromListItemParametersHolder> createRowSources(IViewComparisonContext next, INewViewParametersHolder current);
}
