// Stand-in for the platform's Undefined type and its one value.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.IG5Type;

public enum UndefinedG5Type implements IG5Type {
	VALUE_INSTANCE
}
