package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityManager;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.QName;

import java.util.Map;
import java.util.UUID;

/**
 * Describes access key manager.
 */
@RuntimeComponent
public interface AccessKeyManager
		extends EntityManager<AccessKey, AccessKeyDefaultStructure>
{
	/**
	 * Creates access key with following parameters:
	 * <ul>
	 * <li>access key's type
	 * <li>map with values for access key's parameters and its respective {@link QName}'s: key is
	 * {@link QName}, value is parameter value</li>
	 * </ul>
	 * 
	 * @return access key
	 */
	AccessKey createByQNames(AccessKeyEntityType type, Map<QName, Object> values);

	/**
	 * Creates access key with following parameters:
	 * <ul>
	 * <li>access key's type
	 * <li>map with values for access key's parameters and its respective {@link UUID}'s: key is
	 * {@link UUID}, value is parameter value</li>
	 * </ul>
	 * 
	 * @return access key
	 */
	AccessKey createByIds(AccessKeyEntityType type, Map<UUID, Object> values);

	/**
	 * Computes the key bytes from the parameter values by UUID without storing a key. The same
	 * values always give the same bytes as createByIds.
	 */
	ByteString toBytes(AccessKeyEntityType type, Map<UUID, Object> values);

	/**
	 * @return AccessKey or {@code null} if AccessKey doesn't exist
	 */
	@Nullable
	AccessKey createFromBytes(AccessKeyEntityType type, ByteString bytes);
}
