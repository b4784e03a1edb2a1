// Stand-in for the platform's entity locking module.
module com.e1c.g5rt.appengine.core.entitylocking.runtime {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.entitylocking.runtime;
}
