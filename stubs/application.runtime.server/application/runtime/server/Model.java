// Stand-in for the platform's model: access key types, their runtime metadata and their structure layouts.
package application.runtime.server;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDefaultType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyViewType;
import com.e1c.g5rt.appengine.core.commons.di.StructuralTypes;
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldValue;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.StructuralTypeSupport;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.facets.RestrictDefaultValueFacet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

@AppRuntime
public final class Model implements IStructureLayoutExProvider {
	private final RtMetadataSnapshot snapshot;
	private final Set<StructuralTypeSupport.Provider> supports;
	private final Map<IG5StructuralType, IStructureLayoutEx> layouts = new HashMap<>();

	@Inject
	Model(RtMetadataSnapshot snapshot, @StructuralTypes Set<StructuralTypeSupport.Provider> supports) {
		this.snapshot = snapshot;
		this.supports = supports;
	}

	/** Declares an access key type: its key, its key bytes, its parameters in key order and, if owned, an owner. */
	public AccessKeyType declare(String name, boolean owned, Parameter... parameters) {
		AccessKeyType type = new AccessKeyType(new AccessKeyViewType(name));
		List<IAttributeMetadata> properties = new ArrayList<>();
		properties.add(new Attribute(AccessKeyConstants.KEY_ID,
				field(AccessKeyConstants.DEFAULT_QNAME, type.getViewType().getDefaultType(), Set.of()), false));
		properties.add(new Attribute(AccessKeyConstants.KEY_BYTES_ID,
				field(new QName(name, "keyBytes"), new ValueType(ByteString.class), Set.of()), false));
		List<UUID> ids = new ArrayList<>();
		for (Parameter parameter : parameters) {
			IG5Type valueType = new ValueType(parameter.type());
			Set<IValueFacet<?>> facets = parameter.type() == String.class ? Set.of(new RestrictDefaultValueFacet(""))
					: Set.of();
			Attribute attribute = new Attribute(UUID.randomUUID(), field(new QName(name, parameter.name()),
					parameter.multiple() ? new G5GenType(ArrayG5Type.INSTANCE, List.of(Set.of(valueType))) : valueType,
					facets), parameter.multiple());
			ids.add(attribute.getId());
			properties.add(attribute);
		}
		if (owned) {
			properties.add(new Attribute(UUID.randomUUID(), new Field(OwnerAttributeMetadata.ATTR_NAME,
					G5TypeSet.typeSet(Set.of(new ValueType(EntityFieldValue.class))), Set.of()), false));
		}
		snapshot.put(RuntimeEntityMetadata.MD_KEY.forType(type.getEntityType()), new RuntimeEntityMetadata(properties));
		snapshot.put(ParametersInfo.MD_KEY.forType(type.getEntityType()), new ParametersInfo(new MdList<>(ids)));
		return type;
	}

	/** The entity type's layout from its metadata, the default type's from its one key bytes field. */
	@Override
	public synchronized IStructureLayoutEx getLayout(IG5StructuralType type) {
		return layouts.computeIfAbsent(type, this::layout);
	}

	private IStructureLayoutEx layout(IG5StructuralType type) {
		boolean isDefault = type instanceof AccessKeyDefaultType;
		AccessKeyEntityType entityType = isDefault ? ((AccessKeyDefaultType) type).getViewType().getEntityType()
				: (AccessKeyEntityType) type;
		List<Field> fields = new ArrayList<>();
		for (IAttributeMetadata property : snapshot.get(RuntimeEntityMetadata.MD_KEY.forType(entityType)).properties()) {
			if (!isDefault || property.getId().equals(AccessKeyConstants.KEY_BYTES_ID)) {
				fields.add(((Attribute) property).field());
			}
		}
		IStructuralTypeRuntimeSupport support = supports.stream()
				.map(provider -> provider.createRuntimeSupport(type, snapshot))
				.filter(Objects::nonNull)
				.findFirst()
				.orElseThrow(() -> new IllegalStateException("no runtime support for " + type));
		return new Layout(type, List.copyOf(fields), support);
	}

	private static Field field(QName name, IG5Type type, Set<IValueFacet<?>> facets) {
		return new Field(new QNames(List.of(name)), G5TypeSet.typeSet(Set.of(type)), facets);
	}

	public record Parameter(String name, Class<?> type, boolean multiple) {
	}

	public record ValueType(Class<?> javaClass) implements IG5Type {
	}

	record Attribute(UUID getId, Field field, boolean isMultiple) implements IAttributeMetadata {
		@Override
		public QNames getQNames() {
			return field.names();
		}
	}

	record Layout(IG5StructuralType type, List<Field> fields, IStructuralTypeRuntimeSupport runtimeSupport)
			implements IStructureLayoutEx {
	}
}
