// Stand-in for the platform's marker of runtime components.
package com.e1c.g5rt.appengine.core.runtime.api;

public @interface RuntimeComponent {
}
