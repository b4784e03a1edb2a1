// Stand-in for the platform's source of structure layouts.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.IG5StructuralType;

public interface IStructureLayoutExProvider {
	IStructureLayoutEx getLayout(IG5StructuralType type);
}
