// Stand-in for the platform's short (column) names of qualified names.
package com.e1c.g5.datalayer.types.misc;

import com.e1c.g5rt.types.utils.QName;

public final class ShortNameUtil {
	private ShortNameUtil() {
	}

	public static String fromQName(QName name) {
		return name.namespace().isEmpty() ? name.localName() : name.namespace() + "." + name.localName();
	}
}
