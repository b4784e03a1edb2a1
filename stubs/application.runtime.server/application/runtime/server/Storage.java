// Stand-in for the platform's storage: one in-memory table a view id, each row a map of column names to values.
package application.runtime.server;

import com.e1c.g5.datalayer.types.misc.ShortNameUtil;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.EntityPersistence;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.PersistenceRequest;
import com.e1c.g5rt.appengine.core.runtime.api.AppRuntime;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

@AppRuntime
public final class Storage implements IViewProvider, EntityPersistence {
	private static final String KEY = ShortNameUtil.fromQName(AccessKeyConstants.DEFAULT_QNAME.inDefault());

	public final Map<String, Table> tables = new HashMap<>();
	private final IStructureLayoutExProvider layouts;

	@Inject
	Storage(IStructureLayoutExProvider layouts) {
		this.layouts = layouts;
	}

	@Override
	public Object getView(String viewId) {
		return tables.computeIfAbsent(viewId, id -> new Table());
	}

	@Override
	public boolean insertIfAbsent(PersistenceRequest request, ITableView view, List<String> columns) {
		Map<String, Object> row = row(request.entity());
		row.keySet().retainAll(columns);
		List<Map<String, Object>> rows = ((Table) view).rows;
		return rows.stream().noneMatch(r -> r.entrySet().containsAll(row.entrySet())) && rows.add(row);
	}

	@Override
	public boolean save(PersistenceRequest request, ITableView view) {
		Map<String, Object> row = row(request.entity());
		Map<String, Object> stored = find(view, row.get(KEY));
		if (stored == null) {
			stored = new HashMap<>();
			((Table) view).rows.add(stored);
		}
		boolean keyAdded = stored.size() <= 1;
		stored.putAll(row);
		return keyAdded;
	}

	@Override
	public G5Structure read(G5Structure key, ITableView view, boolean nullIfAbsent) {
		Map<String, Object> row = find(view, key);
		if (row == null) {
			if (nullIfAbsent) {
				return null;
			}
			throw new NoSuchElementException(key + " is not stored");
		}
		IStructureLayoutEx layout = layouts
				.getLayout(((AccessKeyDefaultStructure) key).getKeyType().getViewType().getEntityType());
		G5Structure.Builder builder = G5Structure.builder(layout);
		layout.fields().forEach(field -> builder.setField(field.names(), row.get(column(field))));
		return builder.build();
	}

	@Override
	public void write(G5Structure key, ITableView view) {
		if (find(view, key) == null) {
			((Table) view).rows.add(new HashMap<>(Map.of(KEY, key)));
		}
	}

	private static Map<String, Object> find(ITableView view, Object key) {
		return ((Table) view).rows.stream().filter(r -> key.equals(r.get(KEY))).findFirst().orElse(null);
	}

	private static Map<String, Object> row(G5Structure entity) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (Field field : entity.getLayout().fields()) {
			row.put(column(field), entity.getFieldValue(field));
		}
		return row;
	}

	private static String column(Field field) {
		return ShortNameUtil.fromQName(field.names().qnames().get(0).inDefault());
	}

	public static final class Table implements ITableView {
		public final List<Map<String, Object>> rows = new ArrayList<>();

		@Override
		public String toString() {
			return rows.toString();
		}
	}
}
