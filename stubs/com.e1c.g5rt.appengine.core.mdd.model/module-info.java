// Stand-in for the platform's model collections module.
module com.e1c.g5rt.appengine.core.mdd.model {
	exports com.e1c.g5rt.appengine.core.mdd.model.collections;
}
