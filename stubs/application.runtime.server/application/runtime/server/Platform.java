// Stand-in for the platform's in-memory services: events, locks, transactions, applied contexts, owners and key bytes.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.AppliedContexts;
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldValue;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.OwnerStore;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.EntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.EventBus;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.Transaction;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.inject.Inject;

@AppRuntime
public final class Platform
		implements EventBus, EntityLocker, TransactionManager, AppliedContexts, OwnerStore, EntityRuntime {
	public final List<Object> events = new ArrayList<>();
	public final List<Consumer<Object>> listeners = new ArrayList<>();
	public final List<G5Structure> locks = new ArrayList<>();
	public final Map<Class<?>, Object> contexts = new HashMap<>();
	public int commits;
	public int uncommitted;

	@Inject
	Platform() {
	}

	@Override
	public void publish(Object event) {
		events.add(event);
		listeners.forEach(listener -> listener.accept(event));
	}

	@Override
	public void lock(G5Structure entity) {
		locks.add(entity);
	}

	@Override
	public <T> T getContext(Class<T> contextClass) {
		return contextClass.cast(contexts.get(contextClass));
	}

	@Override
	public void checkOwner(Field field, EntityFieldValue owner) {
		Objects.requireNonNull(owner, () -> field.names() + " has no owner");
	}

	@Override
	public ByteString toKeyBytes(IG5Type type, List<Object> values) {
		return ByteString.copyFrom(String.valueOf(values).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Transaction beginTransaction() {
		return new Transaction() {
			private boolean committed;

			@Override
			public void commit() {
				committed = true;
				commits++;
			}

			@Override
			public void close() {
				if (!committed) {
					uncommitted++;
				}
			}
		};
	}
}
