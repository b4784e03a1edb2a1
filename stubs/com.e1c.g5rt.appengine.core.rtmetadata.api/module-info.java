// Stand-in for the platform's runtime metadata module.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
