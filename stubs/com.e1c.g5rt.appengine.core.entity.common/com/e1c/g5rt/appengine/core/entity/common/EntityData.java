// Stand-in for the platform's entity data.
package com.e1c.g5rt.appengine.core.entity.common;

public interface EntityData {
}
