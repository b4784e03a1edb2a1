// Stand-in for the platform's runtime API module.
module com.e1c.g5rt.appengine.core.runtime.api {
	requires javax.inject;
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

	exports com.e1c.g5rt.appengine.core.runtime.api;
	exports com.e1c.g5rt.appengine.core.runtime.api.spi;
	exports com.e1c.g5rt.appengine.core.runtime.api.transaction;
}
