// Stand-in for the platform's array type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.IG5Type;

public enum ArrayG5Type implements IG5Type {
	INSTANCE
}
