// Stand-in for the platform's entity runtime.
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;

public interface EntityRuntime {
	ByteString toKeyBytes(IG5Type type, List<Object> values);
}
