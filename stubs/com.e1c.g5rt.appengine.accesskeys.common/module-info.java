// Stand-in for the platform's access keys common module.
module com.e1c.g5rt.appengine.accesskeys.common {
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;
	requires transitive com.e1c.g5rt.appengine.core.mdd.model;

	exports com.e1c.g5rt.appengine.accesskeys.common;
	exports com.e1c.g5rt.appengine.accesskeys.common.rtmetadata;
	exports com.e1c.g5rt.appengine.accesskeys.common.types;
}
