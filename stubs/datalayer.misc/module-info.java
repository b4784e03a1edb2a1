// Stand-in for the platform module datalayer.misc, of which this module uses no type.
module datalayer.misc {
}
