// Stand-in for the platform module com.e1c.g5rt.datalayer.database, of which this module uses no type.
module com.e1c.g5rt.datalayer.database {
}
