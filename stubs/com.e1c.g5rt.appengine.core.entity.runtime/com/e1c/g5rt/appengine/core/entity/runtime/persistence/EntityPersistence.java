// Stand-in for the platform's entity storage in table views.
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.List;

public interface EntityPersistence {
	G5Structure read(G5Structure key, ITableView view, boolean nullIfAbsent);

	void write(G5Structure key, ITableView view);

	boolean insertIfAbsent(PersistenceRequest request, ITableView view, List<String> columns);

	boolean save(PersistenceRequest request, ITableView view);
}
