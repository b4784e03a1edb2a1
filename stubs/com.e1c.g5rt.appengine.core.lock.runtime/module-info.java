// Stand-in for the platform module com.e1c.g5rt.appengine.core.lock.runtime, of which this module uses no type.
module com.e1c.g5rt.appengine.core.lock.runtime {
}
