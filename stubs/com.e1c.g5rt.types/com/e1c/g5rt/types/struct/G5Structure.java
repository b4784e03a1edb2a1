// Stand-in for the platform's structure: a layout and one value per field.
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx.Field;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Arrays;

public class G5Structure {
	private final IStructureLayoutEx layout;
	private final Object[] data;

	protected G5Structure(IStructureLayoutEx layout, Object[] data) {
		this.layout = layout;
		this.data = data;
	}

	public static Builder builder(IStructureLayoutEx layout) {
		return new Builder(layout);
	}

	public IStructureLayoutEx getLayout() {
		return layout;
	}

	public Object getFieldValue(Field field) {
		return data[layout.fields().indexOf(field)];
	}

	public void checkFieldFacets(Field field, boolean checkNull) {
		Object value = getFieldValue(field);
		if (value != null || checkNull) {
			IValueFacet.applyFacets(value, field.facets());
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof G5Structure s && layout.equals(s.layout) && Arrays.deepEquals(data, s.data);
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(data);
	}

	@Override
	public String toString() {
		return Arrays.deepToString(data);
	}

	public static final class Builder {
		private final IStructureLayoutEx layout;
		private final Object[] data;

		private Builder(IStructureLayoutEx layout) {
			this.layout = layout;
			data = new Object[layout.fields().size()];
		}

		public Builder setField(QNames names, Object value) {
			data[layout.fields().indexOf(layout.getField(names))] = value;
			return this;
		}

		public G5Structure build() {
			return layout.runtimeSupport().createInstance(layout, data);
		}
	}
}
