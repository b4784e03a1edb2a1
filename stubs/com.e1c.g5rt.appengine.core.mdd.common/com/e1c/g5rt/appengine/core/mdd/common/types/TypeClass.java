// Stand-in for the platform's class of types.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public record TypeClass<T>(Class<T> typeClass) {
}
