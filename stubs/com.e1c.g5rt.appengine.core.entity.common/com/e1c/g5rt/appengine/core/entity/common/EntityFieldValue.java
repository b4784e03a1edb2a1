// Stand-in for the platform's value of an entity reference field, such as an owner.
package com.e1c.g5rt.appengine.core.entity.common;

public interface EntityFieldValue {
}
