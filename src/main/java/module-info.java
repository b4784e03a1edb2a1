/**
 * Declares the access keys runtime module: the modules it needs for injection, the data layer,
 * entities, locking, metadata and types, and the packages it exports.
 */
module com.e1c.g5rt.appengine.accesskeys.runtime
{
	requires dagger;
	requires java.compiler;
	requires javax.inject;
	requires com._1c.dmf.comparator;
	requires com.e1c.annotations;
	requires datalayer.misc;
	requires datalayer.types;
	requires datalayer.views;
	requires com.e1c.g5rt.appengine.accesskeys.common;
	requires com.e1c.g5rt.appengine.core.accesscontrol.runtime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.datalayer.common;
	requires com.e1c.g5rt.appengine.core.entity.common;
	requires com.e1c.g5rt.appengine.core.entity.runtime;
	requires com.e1c.g5rt.appengine.core.eventbus;
	requires com.e1c.g5rt.appengine.core.lock.espi;
	requires com.e1c.g5rt.appengine.core.lock.runtime;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.mdd.model;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires com.e1c.g5rt.bytes;
	requires com.e1c.g5rt.datalayer.database;
	requires com.e1c.g5rt.datalayer.migration.comparison;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.appengine.core.entitylocking.runtime;
	requires com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

	// These four packages are open to every reading module, while the internal package further
	// down is exported only to application.runtime.server.
	exports com.e1c.g5rt.appengine.accesskeys.runtime;
	exports com.e1c.g5rt.appengine.accesskeys.runtime.component;
	exports com.e1c.g5rt.appengine.accesskeys.runtime.migration;
	exports com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters;
	exports com.e1c.g5rt.appengine.accesskeys.runtime.internal to application.runtime.server;
}
