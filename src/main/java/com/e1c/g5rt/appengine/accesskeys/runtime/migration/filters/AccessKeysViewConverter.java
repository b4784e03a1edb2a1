/*
 * Migration converter that decides when an entity view gets access-key filtering rows and supplies
 * their source. getConvertCondition accepts a new-model view in two cases: it has the access-keys
 * parameter and meets the entity condition now, or it had both in the previous model and still
 * meets the entity condition now. createRowSources then builds one view through EntityMigrations
 * and wraps it as the only row source.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.has;
import static com._1c.dmf.comparator.predicates.CommonPredicates.or;
import static com.e1c.g5rt.appengine.accesskeys.runtime.migration.AccessKeysParameters.accessKeysParameter;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.accesskeys.runtime.migration.AccessKeysParameters;
import com.e1c.g5rt.appengine.core.commons.di.Migration;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.EntityMigrations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Конвертер, который добавляет view, позволяющую фильтровать по ключам доступа. Список ключей доступа
 * берется из параметра {@link AccessKeysParameters#accessKeysParameter}
 *
 */
@Migration
public final class AccessKeysViewConverter implements IViewConverter {

	@Inject
	/* package */AccessKeysViewConverter() {
	}

	@Override
	public IPredicate<INewViewParametersHolder, ConfigurationMigrationModel, IViewComparisonContext> getConvertCondition() {
		// The second branch also matches a view that had the parameter in the previous model, even
		// if the view lacks it now, as long as it is still an entity.
		return or(
				and(
						has(accessKeysParameter),
						EntityMigrations.entityCondition()
				),
				and(
						EntityMigrations.inPreviousModel(has(accessKeysParameter)),
						EntityMigrations.inPreviousModel(EntityMigrations.entityCondition()),
						EntityMigrations.entityCondition()
				)
		);
	}

	@Override
	public Collection<IFromListItemParametersHolder> createRowSources(IViewComparisonContext next,
			INewViewParametersHolder current) {
		// Collections.singleton gives an immutable one-element collection, so each converted view
		// yields exactly one row source.
		return Collections.singleton(ParametersHolders.fromView(EntityMigrations.createView(next, current)));
	}
}
