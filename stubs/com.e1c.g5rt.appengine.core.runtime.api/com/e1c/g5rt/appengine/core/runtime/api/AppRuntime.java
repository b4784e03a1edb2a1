// Stand-in for the platform's application runtime injection scope.
package com.e1c.g5rt.appengine.core.runtime.api;

import javax.inject.Scope;

@Scope
public @interface AppRuntime {
}
