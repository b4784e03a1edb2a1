// Stand-in for the platform's entity runtime module.
module com.e1c.g5rt.appengine.core.entity.runtime {
	requires transitive com.e1c.g5rt.bytes;
	requires transitive datalayer.views;
	requires transitive com.e1c.g5rt.appengine.core.entity.common;
	requires transitive com.e1c.g5rt.datalayer.migration.comparison;

	exports com.e1c.g5rt.appengine.core.entity.runtime;
	exports com.e1c.g5rt.appengine.core.entity.runtime.events;
	exports com.e1c.g5rt.appengine.core.entity.runtime.migration;
	exports com.e1c.g5rt.appengine.core.entity.runtime.owner;
	exports com.e1c.g5rt.appengine.core.entity.runtime.persistence;
}
