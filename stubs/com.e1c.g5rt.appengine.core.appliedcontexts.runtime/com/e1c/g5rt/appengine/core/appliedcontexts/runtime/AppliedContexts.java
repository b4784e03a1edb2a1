// Stand-in for the platform's contexts applied to the current call.
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

public interface AppliedContexts {
	<T> T getContext(Class<T> contextClass);
}
