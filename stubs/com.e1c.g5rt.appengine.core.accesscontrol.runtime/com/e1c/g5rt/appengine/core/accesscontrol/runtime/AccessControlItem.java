// Stand-in for the platform's access control item.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

public interface AccessControlItem {
}
