/*
 * Drives the access key runtime end to end through a Dagger-built Host whose Platform, Model and
 * Storage keep their state in fields that the tests read back. Most tests use the Doc type with
 * the user and dept string parameters. They create keys by parameter ids or by QNames, then check
 * the stored rows, published events, taken locks and transaction counts. The helpers turn
 * positional values into the id map that createByIds and toBytes take, using the parameter ids
 * that Model.declare put into the metadata snapshot in declaration order. Key bytes come from
 * Platform.toKeyBytes, so expected bytes can be written as text.
 */
package application.runtime.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.runtime.server.Model.Parameter;
import application.runtime.server.Model.ValueType;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManagerImpl;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyTypeHandler;
import com.e1c.g5rt.appengine.accesskeys.runtime.internal.AccessKeysStructureSupportProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.migration.filters.AccessKeysViewConverter;
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldValue;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityContext;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityHandler;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityAfterSaveEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityBeforeSaveEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.EntityWriteEvent;
import com.e1c.g5rt.appengine.core.runtime.api.StructuralTypeSupport;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.QName;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AccessKeysTest {
	/**
	 * JUnit Jupiter makes a new test instance for each test method by default, so every test gets
	 * its own Host, Platform and storage, and platform.commits, events and locks start empty in
	 * each one.
	 */
	private final Host host = DaggerHost.create();
	private final Platform platform = host.platform();
	private final AccessKeyManagerImpl manager = (AccessKeyManagerImpl) host.accessKeyManager();
	/**
	 * Model.declare gives String parameters a RestrictDefaultValueFacet of "", which is why the
	 * validation test sees the empty string rejected for both of these.
	 */
	private static final Parameter USER = new Parameter("user", String.class, false);
	private static final Parameter DEPT = new Parameter("dept", String.class, false);
	/**
	 * Declared unowned, with USER before DEPT, so key bytes list the user value first and the
	 * layout has no owner field.
	 */
	private final AccessKeyType type = host.model().declare("Doc", false, USER, DEPT);
	private final AccessKeyEntityType entity = type.getEntityType();

	/**
	 * The ids are random UUIDs made by Model.declare, so they differ between hosts and must always
	 * be looked up rather than fixed in a test.
	 */
	private List<UUID> parameterIds(AccessKeyType keyType) {
		return host.metadata().getRtMetadata(ParametersInfo.MD_KEY.forType(keyType.getEntityType())).parametersIds();
	}

	/** The values keyed by the ids of the type's parameters, in parameter order. */
	private Map<UUID, Object> ids(AccessKeyType keyType, Object... values) {
		// Positions map onto parameters by index: fewer values than parameters leave the later ids
		// out of the map, for example ids(type, "alice") holds only the user id, while more values
		// than parameters make ids.get fail.
		List<UUID> ids = parameterIds(keyType);
		Map<UUID, Object> result = new HashMap<>();
		for (int i = 0; i < values.length; i++) {
			result.put(ids.get(i), values[i]);
		}
		return result;
	}

	/**
	 * Creates a Doc key by parameter ids, storing it on first use as the tests below show.
	 */
	private AccessKey create(String user, String dept) {
		return manager.createByIds(entity, ids(type, user, dept));
	}

	/**
	 * The rows of the storage table named after the view, in the order the keys were written.
	 */
	private List<Map<String, Object>> rows(String view) {
		return host.storage().tables.get(view).rows;
	}

	@Test
	void createByQNamesStoresEachKeyWithItsValues() {
		// The QNames are built from the type name and the parameter name, the same names
		// Model.declare gives the parameter fields.
		AccessKey alice = manager.createByQNames(entity, Map.of(new QName("Doc", "user"), "alice", new QName("Doc", "dept"), "sales"));
		AccessKey bob = manager.createByQNames(entity, Map.of(new QName("Doc", "user"), "bob", new QName("Doc", "dept"), "hr"));
		// Each row holds the key structure, the key bytes and every parameter value under its
		// local name. Platform.toKeyBytes encodes String.valueOf of the value list as UTF-8, so
		// ["alice", "sales"] becomes the text "[alice, sales]".
		assertEquals(List.of(Map.of("key", alice.getKey(), "keyBytes", bytes("[alice, sales]"), "user", "alice", "dept", "sales"),
				Map.of("key", bob.getKey(), "keyBytes", bytes("[bob, hr]"), "user", "bob", "dept", "hr")), rows("Doc"));
		// Each new key gives one write event with a null second argument, one lock on its key
		// structure and one commit, hence two of each here.
		assertEquals(List.of(new EntityWriteEvent(alice, null), new EntityWriteEvent(bob, null)), platform.events);
		assertEquals(List.of(alice.getKey(), bob.getKey()), platform.locks);
		assertEquals(2, platform.commits);
	}

	@Test
	void createByIdsAndToBytesGiveTheSameBytes() {
		ByteString aliceBytes = manager.toBytes(entity, ids(type, "alice", "sales"));
		ByteString bobBytes = manager.toBytes(entity, ids(type, "bob", "hr"));
		assertTrue(host.storage().tables.isEmpty());
		assertNotEquals(aliceBytes, bobBytes);
		// The key structure that create stores carries exactly the bytes that toBytes computes for
		// the same values.
		assertEquals(aliceBytes, create("alice", "sales").getKey().getFieldValue(keyField()));
		assertEquals(bobBytes, create("bob", "hr").getKey().getFieldValue(keyField()));
		assertEquals(List.of("alice", "bob"), rows("Doc").stream().map(row -> row.get("user")).toList());
	}

	private IStructureLayoutEx.Field keyField() {
		// Model.layout gives the default type only the KEY_BYTES_ID field, so index 0 is the key
		// bytes field.
		return host.model().getLayout(type.getViewType().getDefaultType()).fields().get(0);
	}

	/**
	 * Uses UTF-8 like Platform.toKeyBytes, so bytes("[alice, sales]") equals the stored bytes for
	 * alice and sales.
	 */
	private static ByteString bytes(String text) {
		return ByteString.copyFrom(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void positionalCreateMatchesValuesToParametersAndRejectsAWrongCount() {
		// Host.factory picks the SPI type handler for AccessKeyType and asks it for a factory
		// whose create takes values in parameter order.
		var factory = Host.factory(host, type);
		assertEquals(create("alice", "sales"), factory.create("alice", "sales"));
		factory.create("bob", "hr");
		assertEquals("hr", rows("Doc").get(1).get("dept"));
		assertThrows(IllegalArgumentException.class, () -> factory.create("alice"));
		assertEquals(2, rows("Doc").size());
	}

	@Test
	void createFromBytesGivesTheStoredKeyOrNull() {
		AccessKey alice = create("alice", "sales");
		AccessKey bob = create("bob", "hr");
		// Stored bytes and freshly computed bytes both lead back to the stored key, and bytes that
		// were never stored give null.
		assertEquals(alice, manager.createFromBytes(entity, (ByteString) alice.getKey().getFieldValue(keyField())));
		assertEquals(bob, manager.createFromBytes(entity, manager.toBytes(entity, ids(type, "bob", "hr"))));
		assertNull(manager.createFromBytes(entity, bytes("never stored")));
		// Both locks come from the two creates, so createFromBytes takes none.
		assertEquals(2, platform.locks.size());
	}

	@Test
	@SuppressWarnings("unchecked")
	void loadTakesTheLockFirstOnlyWhenAsked() {
		AccessKey alice = create("alice", "sales");
		AccessKey bob = create("bob", "hr");
		// Clears the creation locks so that only locks taken by load are counted.
		platform.locks.clear();
		assertEquals(alice, manager.load(alice.getKey(), false));
		assertTrue(platform.locks.isEmpty());
		var handler = (EntityHandler<AccessKey, AccessKeyDefaultStructure>) host.entityHandlers().get(AccessKeyEntityType.class);
		assertEquals(bob, handler.load(bob.getKey(), true));
		assertEquals(List.of(bob.getKey()), platform.locks);
	}

	@Test
	void persistPublishesBothEventsAndCommitsOnlyWhenAllSucceed() {
		AccessKey alice = create("alice", "sales");
		// Clears the create's write event so that only persist's events remain.
		platform.events.clear();
		manager.persist(alice);
		assertEquals(List.of(new EntityBeforeSaveEvent(alice), new EntityAfterSaveEvent(alice)), platform.events);
		// One commit from the create plus one from this persist.
		assertEquals(2, platform.commits);

		// publish records the event before calling listeners, so this listener makes the
		// before-save event throw and the failure leaves persist.
		platform.listeners.add(event -> {
			throw new IllegalStateException();
		});
		assertThrows(IllegalStateException.class, () -> manager.persist(alice));
		// The failed persist closes its transaction without committing, so Platform.close counts
		// it in uncommitted and commits stays at 2.
		assertEquals(2, platform.commits);
		assertEquals(1, platform.uncommitted);
	}

	@Test
	void secondCreateOfTheSameValuesWritesNothingButCommits() {
		AccessKey first = create("alice", "sales");
		// The second create finds the stored key: no new row, lock or event, yet its transaction
		// still commits, giving two commits.
		assertEquals(first, create("alice", "sales"));
		assertEquals(1, rows("Doc").size());
		assertEquals(1, platform.locks.size());
		assertEquals(1, platform.events.size());
		assertEquals(2, platform.commits);
	}

	@Test
	void givenKeyBytesOrKeyMustEqualTheComputedOnes() {
		AccessKey alice = create("alice", "sales");
		Map<UUID, Object> values = ids(type, "bob", "hr");
		// The bytes are computed while values holds only the two parameter ids, so they are bob's
		// correct bytes; alice's key structure added next does not match them.
		values.put(AccessKeyConstants.KEY_BYTES_ID, manager.toBytes(entity, values));
		values.put(AccessKeyConstants.KEY_ID, alice.getKey());
		assertThrows(IllegalArgumentException.class, () -> manager.createByIds(entity, values));
		values.remove(AccessKeyConstants.KEY_ID);
		// Arguments are evaluated left to right, so create stores bob first and createByIds, with
		// correct bytes and no key entry, returns that same stored key.
		assertEquals(create("bob", "hr"), manager.createByIds(entity, values));
		// Alice's bytes do not match bob's values, so the call is rejected.
		values.put(AccessKeyConstants.KEY_BYTES_ID, bytes("[alice, sales]"));
		assertThrows(IllegalArgumentException.class, () -> manager.createByIds(entity, values));
	}

	@Test
	void missingParameterContributesNullInParameterOrder() {
		UUID user = parameterIds(type).get(0);
		UUID dept = parameterIds(type).get(1);
		// The absent user takes a null in its position, giving the text "[null, sales]".
		ByteString deptOnly = manager.toBytes(entity, Map.of(dept, "sales"));
		assertEquals(bytes("[null, sales]"), deptOnly);
		// Position comes from parameter order, not from the value: sales under the user id gives
		// "[sales, null]", not "[null, sales]".
		assertNotEquals(manager.toBytes(entity, Map.of(user, "sales")), deptOnly);
		assertNotEquals(manager.toBytes(entity, Map.of(user, "alice", dept, "sales")), deptOnly);
	}

	@Test
	void validationReportsEveryFailingFieldInLayoutOrderUnlessTheContextSkipsIt() {
		// Owned adds an owner attribute after the two parameters.
		AccessKeyType owned = host.model().declare("Owned", true, USER, DEPT);
		QName owner = OwnerAttributeMetadata.ATTR_NAME.qnames().get(0);
		// Empty strings break the "" restrict-default facet, and the undefined value does not pass
		// as an owner.
		Map<QName, Object> values = Map.of(new QName("Owned", "user"), "", new QName("Owned", "dept"), "", owner,
				UndefinedG5Type.VALUE_INSTANCE);
		var e = assertThrows(FieldFacetsViolationsException.class,
				() -> manager.createByQNames(owned.getEntityType(), values));
		// Validation collects every violation rather than stopping at the first: user, dept and
		// then owner, in layout order.
		assertEquals(List.of("user", "dept", "owner"),
				e.violations.keySet().stream().map(f -> f.names().qnames().get(0).localName()).toList());
		// No table exists for Owned, so the rejected call stored nothing.
		assertFalse(host.storage().tables.containsKey("Owned"));

		// Non-empty values and an EntityFieldValue owner pass validation.
		manager.createByQNames(owned.getEntityType(), Map.of(new QName("Owned", "user"), "alice",
				new QName("Owned", "dept"), "sales", owner, new EntityFieldValue() {}));
		// With an EntityContext whose one method returns true, the same invalid values are
		// accepted and stored as a second row.
		platform.contexts.put(EntityContext.class, (EntityContext) () -> true);
		manager.createByQNames(owned.getEntityType(), values);
		assertEquals(2, rows("Owned").size());
	}

	@Test
	void multiValuedParameterIsStoredAsAnArrayOfItsElementType() {
		AccessKeyType multi = host.model().declare("Multi", false, USER, new Parameter("tags", String.class, true));
		// The value is wrapped with the plain array type, while Model declared the field as an
		// array of String values.
		manager.createByIds(multi.getEntityType(), ids(multi, "alice", G5Array.wrap(ArrayG5Type.INSTANCE, List.of("a", "b"))));
		// The stored value has the field's generic array type, with the String element type.
		assertEquals(G5Array.wrap(new G5GenType(ArrayG5Type.INSTANCE, List.of(Set.of(new ValueType(String.class)))),
				List.of("a", "b")), rows("Multi").get(0).get("tags"));
	}

	@Test
	void structureSupportCreatesKeysAndAccessKeysForItsTypesOnly() {
		IStructureLayoutEx keyLayout = host.model().getLayout(type.getViewType().getDefaultType());
		IStructureLayoutEx entityLayout = host.model().getLayout(entity);
		for (String user : List.of("alice", "bob")) {
			// The default type's runtime support builds a key structure from the key bytes alone.
			var key = keyLayout.runtimeSupport().createInstance(keyLayout, bytes(user));
			assertEquals(type.getViewType().getDefaultType(), ((AccessKeyDefaultStructure) key).getKeyType());
			// The entity's support takes the key, the key bytes and then the parameter values in
			// layout order, and getKey returns the key that was passed in.
			var accessKey = (AccessKey) entityLayout.runtimeSupport().createInstance(entityLayout, key, bytes(user), user, "hr");
			assertEquals(entity, accessKey.getKeyType());
			assertEquals(key, accessKey.getKey());
		}
		StructuralTypeSupport.Provider provider = host.structureSupports().iterator().next();
		var keySupport = provider.createRuntimeSupport(type.getViewType().getDefaultType(), null);
		// Support made for the default type refuses a layout of another type.
		assertThrows(IllegalStateException.class, () -> keySupport.createInstance(entityLayout, bytes("x")));
		// A structural type that is not an access key type gets no support, and Model.layout skips
		// such null results.
		assertNull(provider.createRuntimeSupport(new IG5StructuralType() {}, null));
	}

	record View(Set<String> parameterNames, boolean isEntity) implements INewViewParametersHolder {
	}

	@Test
	void viewConverterConvertsEntitiesThatHaveOrHadTheAccessKeysParameter() {
		IViewConverter converter = host.viewConverters().iterator().next();
		View with = new View(Set.of("accessKeys"), true);
		View never = new View(Set.of("other"), true);
		View hadIt = new View(Set.of(), true);
		View nonEntity = new View(Set.of("accessKeys"), false);
		// The model maps a view to its previous version: hadIt used to be with, never was always
		// never, and with and nonEntity have no earlier version, so previous::get gives null for
		// them.
		Map<INewViewParametersHolder, INewViewParametersHolder> previous = Map.of(hadIt, with, never, never);
		ConfigurationMigrationModel model = previous::get;
		var condition = converter.getConvertCondition();
		// with has accessKeys, and hadIt had it before, so both convert; nonEntity is not an
		// entity, and never never had the parameter.
		assertEquals(List.of(true, true, false, false),
				List.of(condition.test(with, model, null), condition.test(hadIt, model, null),
						condition.test(nonEntity, model, null), condition.test(never, model, null)));
		// The one row source carries the converted view with its parameter names.
		var sources = converter.createRowSources(null, with);
		assertEquals(1, sources.size());
		assertEquals(with.parameterNames(), sources.iterator().next().view().parameterNames());
	}

	@Test
	void modulesRegisterTheManagerHandlerSpiSupportAndConverter() {
		// Each of the three modules contributes to its multibinding; the first element is checked
		// because each of these sets holds one entry in this Host.
		assertInstanceOf(AccessKeyManagerImpl.class, host.entityHandlers().get(AccessKeyEntityType.class));
		assertInstanceOf(AccessKeyTypeHandler.class, host.spiProviders().iterator().next());
		assertInstanceOf(AccessKeysStructureSupportProvider.class, host.structureSupports().iterator().next());
		assertInstanceOf(AccessKeysViewConverter.class, host.viewConverters().iterator().next());
	}
}
