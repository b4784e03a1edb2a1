// Stand-in for the platform's access key property ids and key name.
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

public final class AccessKeyConstants {
	public static final UUID KEY_ID = new UUID(0, 1);
	public static final UUID KEY_BYTES_ID = new UUID(0, 2);
	public static final QName DEFAULT_QNAME = new QName("accessKeys", "key");

	private AccessKeyConstants() {
	}
}
