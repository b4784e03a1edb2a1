// Stand-in server's example run: declares a type with two string parameters and runs the jobs on the values given.
package application.runtime.server;

import application.runtime.server.Model.Parameter;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.ParameterizedAccessKeyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityHandler;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Example {
	private Example() {
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		Host host = DaggerHost.create();
		AccessKeyType type = host.model().declare("Document", false, new Parameter("user", String.class, false),
				new Parameter("department", String.class, false));
		AccessKeyManager manager = host.accessKeyManager();
		try {
			ParameterizedAccessKeyFactory factory = Host.factory(host, type);
			AccessKey key = factory.create((Object[]) args);
			factory.create((Object[]) args);
			System.out.println("stored key: " + key.getKey());

			List<UUID> ids = host.metadata().getRtMetadata(ParametersInfo.MD_KEY.forType(type.getEntityType()))
					.parametersIds();
			Map<UUID, Object> values = new HashMap<>();
			for (int i = 0; i < args.length; i++) {
				values.put(ids.get(i), args[i]);
			}
			ByteString bytes = manager.toBytes(type.getEntityType(), values);
			System.out.println("toBytes:    " + bytes);

			AccessKey restored = manager.createFromBytes(type.getEntityType(), bytes);
			System.out.println("restored:   " + restored);
			EntityHandler<AccessKey, AccessKeyDefaultStructure> handler = (EntityHandler<AccessKey, AccessKeyDefaultStructure>) host
					.entityHandlers().get(AccessKeyEntityType.class);
			System.out.println("loaded:     " + handler.load(restored.getKey(), true));
			System.out.println("rows:       " + host.storage().tables);
			System.out.println("events:     " + host.platform().events);
			System.out.println("locks:      " + host.platform().locks);
		} catch (IllegalArgumentException | FieldFacetsViolationsException e) {
			System.out.println("rejected: " + e);
		}
	}
}
