// Stand-in for the platform's immutable model list.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractList;
import java.util.List;

public final class MdList<E> extends AbstractList<E> {
	private final List<E> items;

	public MdList(List<E> items) {
		this.items = List.copyOf(items);
	}

	@Override
	public E get(int index) {
		return items.get(index);
	}

	@Override
	public int size() {
		return items.size();
	}
}
