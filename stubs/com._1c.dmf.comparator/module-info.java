// Stand-in for the platform's migration predicates module.
module com._1c.dmf.comparator {
	exports com._1c.dmf.comparator.predicates;
}
