// Stand-in for the platform's event bus module.
module com.e1c.g5rt.appengine.core.eventbus {
	exports com.e1c.g5rt.appengine.core.eventbus;
}
