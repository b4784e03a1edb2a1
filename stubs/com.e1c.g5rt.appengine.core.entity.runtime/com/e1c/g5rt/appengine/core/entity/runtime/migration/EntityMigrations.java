// Stand-in for the platform's migration conditions and views of entities.
package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Set;

public final class EntityMigrations {
	private EntityMigrations() {
	}

	public static IPredicate<INewViewParametersHolder, ConfigurationMigrationModel, IViewComparisonContext> entityCondition() {
		return (view, model, context) -> view.isEntity();
	}

	public static IPredicate<INewViewParametersHolder, ConfigurationMigrationModel, IViewComparisonContext> inPreviousModel(
			IPredicate<INewViewParametersHolder, ConfigurationMigrationModel, IViewComparisonContext> predicate) {
		return (view, model, context) -> {
			INewViewParametersHolder previous = model.findPrevious(view);
			return previous != null && predicate.test(previous, model, context);
		};
	}

	public static INewViewParametersHolder createView(IViewComparisonContext next, INewViewParametersHolder current) {
		return new EntityView(next, current.parameterNames());
	}

	public record EntityView(IViewComparisonContext context, Set<String> parameterNames) implements INewViewParametersHolder {
		@Override
		public boolean isEntity() {
			return true;
		}
	}
}
