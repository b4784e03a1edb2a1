// Stand-in for the platform's runtime support that creates a structural type's instances.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.G5Structure;

public interface IStructuralTypeRuntimeSupport {
	G5Structure createInstance(IStructureLayoutEx layout, Object... dataArray);
}
