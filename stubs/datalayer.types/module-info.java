// Stand-in for the platform's data layer types module.
module datalayer.types {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5.datalayer.types.misc;
}
