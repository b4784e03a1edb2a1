// Stand-in for the platform's view migration module.
module com.e1c.g5rt.datalayer.migration.comparison {
	requires transitive com._1c.dmf.comparator;

	exports com.e1c.g5rt.datalayer.migration.comparison.contexts;
	exports com.e1c.g5rt.datalayer.migration.comparison.converters;
	exports com.e1c.g5rt.datalayer.migration.comparison.model;
	exports com.e1c.g5rt.datalayer.migration.comparison.parameterholders;
	exports com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel;
}
