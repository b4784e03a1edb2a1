/*
 * Declares one operation that takes lists of access keys and access control items and returns a
 * map from access keys to readable G5 collections.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlItem;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

import java.util.List;
import java.util.Map;

public interface AccessRightsResolver
{
	Map<? extends AccessKey, IG5ReadableCollection> resolveAccessRights(
			List<? extends AccessKey> accessKeys,
			List<? extends AccessControlItem> accessControlItems);
}
