// Stand-in for the platform's EntityWriteEvent.
package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.g5rt.types.struct.G5Structure;

public record EntityWriteEvent(G5Structure entity, G5Structure previous) {
}
