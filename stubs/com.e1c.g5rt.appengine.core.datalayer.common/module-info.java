// Stand-in for the platform module com.e1c.g5rt.appengine.core.datalayer.common, of which this module uses no type.
module com.e1c.g5rt.appengine.core.datalayer.common {
}
