// Stand-in for the platform's access key structure, whose one field is the key bytes.
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDefaultType;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

public final class AccessKeyDefaultStructure extends G5Structure {
	public AccessKeyDefaultStructure(IStructureLayoutEx layout, Object[] dataArray) {
		super(layout, dataArray);
	}

	public AccessKeyDefaultType getKeyType() {
		return (AccessKeyDefaultType) getLayout().type();
	}
}
