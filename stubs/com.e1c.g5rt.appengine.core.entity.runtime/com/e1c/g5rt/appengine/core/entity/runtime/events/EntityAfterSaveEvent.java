// Stand-in for the platform's EntityAfterSaveEvent.
package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.types.struct.G5Structure;

public record EntityAfterSaveEvent(G5Structure entity) {
}
