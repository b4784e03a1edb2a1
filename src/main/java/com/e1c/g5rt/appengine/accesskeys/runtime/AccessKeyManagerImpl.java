/*
 * Builds, encodes, stores and reloads access key entities. Callers pass parameter values keyed by
 * UUID or QName; toEntityValues turns them into a map keyed by property UUID, and computeKey lines
 * the parameter values up in the type's parameter order and turns them into key bytes. build fills
 * a structure with those values, the key bytes and a key structure made from the bytes. store
 * validates facets and inserts the key inside one transaction, and it locks and saves only when
 * the insert-if-absent step asks for it. load and createFromBytes read a key back through the
 * table view of its view type.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.types.misc.ShortNameUtil;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDefaultType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyViewType;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.AppliedContexts;
import com.e1c.g5rt.appengine.core.entity.common.EntityData;
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldValue;
import com.e1c.g5rt.appengine.core.entity.common.model.EntityPropertyModel;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityContext;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityRuntime;
import com.e1c.g5rt.appengine.core.entity.runtime.MultiValueCollection;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityAfterSaveEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityBeforeSaveEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityWriteEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.OwnerStore;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.EntityPersistence;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.PersistenceRequest;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.EntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.EventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.Transaction;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionManager;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.facets.FacetViolation;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.facets.RestrictDefaultValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

@RuntimeComponent
public final class AccessKeyManagerImpl implements AccessKeyManager
{
	/**
	 * Dependencies are only stored here; the argument order is the one the factory's newInstance
	 * uses.
	 */
	@Inject
	AccessKeyManagerImpl(EntityPersistence entityPersistence,
			EntityRuntime entityRuntime,
			IRtMetadataProvider metadataProvider,
			TransactionManager transactionManager,
			OwnerStore ownerStore,
			EventBus eventBus,
			IStructureLayoutExProvider structureLayoutProvider,
			IViewProvider viewProvider,
			EntityLocker entityLocker,
			AppliedContexts appliedContexts)
	{
		this.entityRuntime = entityRuntime;
		this.metadataProvider = metadataProvider;
		this.transactions = transactionManager;
		this.ownerStore = ownerStore;
		this.eventBus = eventBus;

		persistence = entityPersistence;
		layoutProvider = structureLayoutProvider;
		this.viewProvider = viewProvider;
		this.entityLocker = entityLocker;

		this.appliedContexts = appliedContexts;
	}

	/**
	 * Returns the built object, not a reread from storage, so the same instance comes back even
	 * when store finds the key already present and skips the save.
	 */
	@Override
	public AccessKey createByQNames(AccessKeyEntityType type, Map<QName, Object> values)
	{
		AccessKey result = build(type, values);
		store(result);
		return result;
	}

	/**
	 * build accepts the UUID map as well as the QName map because toEntityValues resolves each map
	 * key by its runtime class.
	 */
	@Override
	public AccessKey createByIds(AccessKeyEntityType type, Map<UUID, Object> values)
	{
		AccessKey result = build(type, values);
		store(result);
		return result;
	}

	/**
	 * Makes a default-structure instance from the bytes and reads it without a write lock; load
	 * returns the cast result of persistence.read, so the documented null for a missing key is
	 * what that read returns.
	 */
	@Override
	public AccessKey createFromBytes(AccessKeyEntityType type, ByteString bytes)
	{
		return load(instantiate(type, bytes), false);
	}

	/**
	 * Gives the same bytes build would compute for these values, but builds nothing, stores
	 * nothing and does not check any KEY_BYTES value passed in.
	 */
	@Override
	public ByteString toBytes(AccessKeyEntityType type, Map<UUID, Object> values)
	{
		return computeKey(toEntityValues(type, values), type);
	}

	/**
	 * save, fromEntity and describe are not supported by this manager and throw
	 * UnsupportedOperationException on every call.
	 */
	@Override
	public AccessKey save(AccessKeyDefaultStructure target)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public AccessKey fromEntity(EntityData entity)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public AccessKey load(AccessKeyDefaultStructure target, boolean writeLock)
	{
		// The view is chosen by the key's view type, the same lookup store and persist use.
		ITableView view = getView(target.getKeyType().getViewType());

		if (writeLock)
		{
			// The lock is taken before the read, so the read happens with the key already locked.
			entityLocker.lock(target);
		}

		return (AccessKey)persistence.read(target, view, true);
	}

	@Override
	public String describe(AccessKeyDefaultStructure target)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Writes only the key part inside its own transaction, with before-save and after-save events
	 * around the write. Unlike store it runs no validation, no insert-if-absent check and no lock.
	 * If the write or a listener throws, commit is skipped and try-with-resources closes the
	 * transaction uncommitted.
	 */
	public void persist(AccessKey target)
	{
		ITableView view = getView(target.getKeyType().getViewType());

		try (Transaction tx = transactions.beginTransaction())
		{
			eventBus.publish(new EntityBeforeSaveEvent(target));

			persistence.write(target.getKey(), view);

			eventBus.publish(new EntityAfterSaveEvent(target));
			tx.commit();
		}
	}

	private AccessKey build(AccessKeyEntityType type, Map<?, Object> entityValues)
	{
		Map<UUID, Object> values = toEntityValues(type, entityValues);

		// A caller may pass KEY_BYTES_ID itself only if it equals the computed bytes; any other
		// value throws IllegalArgumentException.
		ByteString keyBytes = computeKey(values, type);
		Object prevKeyBytes = values.put(AccessKeyConstants.KEY_BYTES_ID, keyBytes);
		if (prevKeyBytes != null && !keyBytes.equals(prevKeyBytes))
		{
			throw new IllegalArgumentException();
		}

		AccessKeyDefaultStructure key = instantiate(type, keyBytes);
		// The key structure is derived from the key bytes, so a caller-supplied KEY_ID must be
		// equal to it or the build fails the same way.
		Object prevKey = values.put(AccessKeyConstants.KEY_ID, key);
		if (prevKey != null && !key.equals(prevKey))
		{
			throw new IllegalArgumentException();
		}

		G5Structure.Builder builder = G5Structure.builder(layoutProvider.getLayout(type));

		RuntimeEntityMetadata metadata = getMetadata(type);
		// Each property in the runtime metadata gets a field; a property with no entry in the
		// values map is set to null.
		for (IAttributeMetadata property : metadata.properties())
		{
			Object value = values.get(property.getId());
			builder.setField(property.getQNames(), value);
		}

		return (AccessKey)builder.build();
	}

	private AccessKeyDefaultStructure instantiate(AccessKeyEntityType type, ByteString keyBytes)
	{
		// The instance always uses the default type of the view type, whatever the entity type
		// asked for.
		AccessKeyDefaultType keyType = type.getViewType().getDefaultType();
		IStructureLayoutEx structureLayout = layoutProvider.getLayout(keyType);

		return (AccessKeyDefaultStructure)structureLayout.runtimeSupport().createInstance(structureLayout, keyBytes);
	}

	@Nonnull
	private Map<UUID, Object> toEntityValues(AccessKeyEntityType type, Map<?, Object> values)
	{
		RuntimeEntityMetadata metadata = metadataProvider
				.getRtMetadata(RuntimeEntityMetadata.MD_KEY.forType(type));

		// Only UUID and QName map keys are accepted; any other key class throws
		// IllegalArgumentException before its value is read.
		Map<UUID, Object> result = new HashMap<>(values.size());
		for (Entry<?, Object> entry : values.entrySet())
		{
			Object keyObj = entry.getKey();
			EntityPropertyModel property;
			if (keyObj instanceof UUID)
			{
				property = metadata.getProperty((UUID)keyObj);
			}
			else if (keyObj instanceof QName)
			{
				property = metadata.getProperty((QName)keyObj);
			}
			else
			{
				throw new IllegalArgumentException();
			}

			Preconditions.checkNotNull(keyObj);

			Object value = entry.getValue();
			// For a multi-valued property, the field type must be a single generic array type
			// whose first type argument lists the allowed element types, and the value must be an
			// IG5ReadableArray. Its elements are copied into a MultiValueCollection bound to the
			// field and then wrapped back into a G5Array of the collection's type.
			if (property.isMultiple())
			{
				IStructureLayoutEx structLayout = layoutProvider.getLayout(type);
				Field field = structLayout.getField(property.getQNames());
				G5TypeSet subTypes = field.types();
				G5GenType arrayType = (G5GenType)subTypes.getSingleType();
				Set<IG5Type> elementTypes = arrayType.typeArg(0);

				MultiValueCollection mvc = new MultiValueCollection(G5TypeSet.typeSet(elementTypes),
						field);
				mvc.addAll((IG5ReadableArray)value);

				value = G5Array.wrap(mvc.getG5Type().getGenericBase(ArrayG5Type.INSTANCE), mvc.asCollection());
			}

			// A map holding both the UUID and the QName of one property, each with a non-null
			// value, resolves both to the same id, so the second put finds a previous value and
			// throws.
			Object prevValue = result.put(property.getId(), value);
			if (prevValue != null)
			{
				// two different keys point at same property
				throw new IllegalArgumentException();
			}
		}
		return result;
	}

	private ByteString computeKey(Map<UUID, Object> values, AccessKeyEntityType type)
	{
		// The order comes from parametersIds, not from the map. For example, ids [A, B] and values
		// {B=2, A=1} give keyValues [1, 2]; a parameter missing from the map adds null at its
		// position.
		ParametersInfo parametersInfo = metadataProvider
				.findRtMetadata(ParametersInfo.MD_KEY.forType(type));
		List<Object> keyValues = new ArrayList<>(values.size());
		for (UUID parameterId : parametersInfo.parametersIds())
		{
			keyValues.add(values.get(parameterId));
		}

		return entityRuntime.toKeyBytes(type, keyValues);
	}

	public void store(AccessKey target)
	{
		// Validation, insert, lock, save and event all run in this one transaction.
		try (Transaction transaction = transactions.beginTransaction())
		{
			try
			{
				if (isValidationEnabled())
				{
					validateFacets(target);
				}
			}
			catch (FieldFacetsViolationsException e)
			{
				// On a facet violation the transaction is committed before the exception is
				// rethrown, so nothing has been inserted for this key at that point.
				transaction.commit();
				throw e;
			}

			ITableView accessKeysView = getView(target.getKeyType().getViewType());

			PersistenceRequest persistenceRequest = new PersistenceRequest(target, true);

			// insertIfAbsent gets the default QName's short name as its only column; a false
			// result ends the call with a commit and no lock, save or event.
			final boolean needStoreKey = persistence.insertIfAbsent(persistenceRequest, accessKeysView,
					Collections.singletonList(
							ShortNameUtil.fromQName(AccessKeyConstants.DEFAULT_QNAME.inDefault())));
			if (!needStoreKey)
			{
				transaction.commit();
				return;

			}
			// The key is locked before save, and EntityWriteEvent is published only when save
			// reports the key as added.
			entityLocker.lock(target.getKey());

			final boolean keyAdded = this.persistence.save(new PersistenceRequest(target, true), accessKeysView);
			if (keyAdded)
			{
				eventBus.publish(new EntityWriteEvent(target, null));
			}

			transaction.commit();
		}
	}

	private boolean isValidationEnabled()
	{
		EntityContext entityContext = appliedContexts.getContext(EntityContext.class);
		// With no EntityContext in the applied contexts, validation stays on; only a context that
		// marks validation as skipped turns it off.
		return (entityContext == null || !entityContext.isValidationSkipped());
	}

	private ITableView getView(AccessKeyViewType viewType)
	{
		return (ITableView)viewProvider.getView(viewType.getViewId());
	}

	private void validateFacets(AccessKey key)
	{
		// Every field is checked instead of stopping at the first failure; the LinkedHashMap keeps
		// the violations in layout field order for the single exception thrown afterwards.
		Map<Field, Set<FacetViolation>> violationsByField = new LinkedHashMap<>();
		for (Field field : key.getLayout().fields())
		{
			try
			{
				validateField(key, field);
			}
			catch (FacetViolationsException e)
			{
				violationsByField.put(field, e.violations);
			}
		}

		if (!violationsByField.isEmpty())
		{
			throw new FieldFacetsViolationsException(violationsByField);
		}
	}

	private void validateField(AccessKey key, Field field)
	{
		// Besides the field's own facets, the owner field must not hold the undefined value and
		// must pass ownerStore.checkOwner. Only FacetViolationsException is collected by
		// validateFacets; any other exception from these checks goes straight out.
		key.checkFieldFacets(field, true);

		if (OwnerAttributeMetadata.ATTR_NAME.equals(field.names()))
		{
			Object fieldValue = key.getFieldValue(field);
			Set<IValueFacet<?>> facets = Collections
					.singleton(new RestrictDefaultValueFacet(UndefinedG5Type.VALUE_INSTANCE));
			IValueFacet.applyFacets(fieldValue, facets);
			ownerStore.checkOwner(field, (EntityFieldValue)fieldValue);
		}
	}

	private RuntimeEntityMetadata getMetadata(AccessKeyEntityType entityType)
	{
		return metadataProvider
				.getRtMetadata(RuntimeEntityMetadata.MD_KEY.forType(entityType));
	}

	private final EntityRuntime entityRuntime;

	private final IRtMetadataProvider metadataProvider;

	private final TransactionManager transactions;

	private final OwnerStore ownerStore;

	private final EventBus eventBus;

	private final EntityPersistence persistence;

	private final IStructureLayoutExProvider layoutProvider;

	private final EntityLocker entityLocker;

	private final IViewProvider viewProvider;

	private final AppliedContexts appliedContexts;
}
