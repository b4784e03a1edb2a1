package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyDefaultStructure;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * The access key entity. Its KEY_ID property holds the key structure, the other properties hold
 * the key bytes and the parameter values.
 */
public final class AccessKey
		extends G5Structure
{
	public AccessKey(AccessKeyEntityType type,
			IStructureLayoutEx layout,
			Object[] dataArray,
			RuntimeEntityMetadata metadata)
	{
		super(layout, dataArray);
		this.type = type;
		this.metadata = metadata;
	}

	public AccessKeyEntityType getKeyType()
	{
		return type;
	}

	/**
	 * The key structure, found through the metadata of the KEY_ID property.
	 */
	public AccessKeyDefaultStructure getKey()
	{
		IStructureLayoutEx.Field field = getLayout()
				.getField(metadata.getProperty(AccessKeyConstants.KEY_ID).getQNames());
		return (AccessKeyDefaultStructure)getFieldValue(field);
	}

	private final AccessKeyEntityType type;

	private final RuntimeEntityMetadata metadata;
}
