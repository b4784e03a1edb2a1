// Stand-in for the platform's EntityBeforeSaveEvent.
package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.types.struct.G5Structure;

public record EntityBeforeSaveEvent(G5Structure entity) {
}
