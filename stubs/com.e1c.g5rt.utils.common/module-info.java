// Stand-in for the platform's utilities module, which hands Guava on to its readers.
module com.e1c.g5rt.utils.common {
	requires transitive com.google.common;
}
