// Stand-in for the platform's event bus.
package com.e1c.g5rt.appengine.core.eventbus;

public interface EventBus {
	void publish(Object event);
}
