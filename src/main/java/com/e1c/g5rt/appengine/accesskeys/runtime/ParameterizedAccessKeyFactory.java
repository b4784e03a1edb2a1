/*
 * Creates access keys of one type from positional arguments. create pairs the i-th argument with
 * the i-th parameter id from ParametersInfo and hands the UUID map to the manager's createByIds,
 * which builds and stores the key. getG5Type reports the access key type.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.ParametersInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ParameterizedAccessKeyFactory implements IG5TypeHolder
{
	ParameterizedAccessKeyFactory(AccessKeyType accessKeyType,
			ParametersInfo parametersInfo,
			AccessKeyManager manager)
	{
		this.manager = manager;
		this.parametersInfo = parametersInfo;
		this.accessKeyType = accessKeyType;
	}

	public AccessKeyType getAccessKeyType()
	{
		return accessKeyType;
	}

	public AccessKey create(Object... parameters)
	{
		MdList<UUID> ids = parametersInfo.parametersIds();
		// With ids [A, B], create(x, y) yields {A=x, B=y}, while create(x) throws
		// IllegalArgumentException before the manager is called.
		if (parameters.length != ids.size())
		{
			throw new IllegalArgumentException();
		}
		Map<UUID, Object> keyValues = new HashMap<>(ids.size());
		for (int i = 0; i < parameters.length; ++i)
		{
			keyValues.put(ids.get(i), parameters[i]);
		}
		return manager.createByIds(accessKeyType.getEntityType(), keyValues);
	}

	@Override
	public IG5Type getG5Type()
	{
		return getAccessKeyType();
	}

	private final ParametersInfo parametersInfo;

	private final AccessKeyType accessKeyType;

	private final AccessKeyManager manager;
}
