// Stand-in for the application server that loads the access keys module through its Dagger modules.
module application.runtime.server {
	requires com.e1c.g5rt.appengine.accesskeys.runtime;
	requires com.e1c.g5rt.appengine.accesskeys.common;
	requires com.e1c.g5rt.appengine.core.appliedcontexts.runtime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.entity.runtime;
	requires com.e1c.g5rt.appengine.core.entitylocking.runtime;
	requires com.e1c.g5rt.appengine.core.eventbus;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires datalayer.types;
	requires dagger;
	requires javax.inject;
	requires java.compiler;
	requires com.google.common;

	exports application.runtime.server;
}
