package com.e1c.g5rt.appengine.accesskeys.runtime.migration;

import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Параметры миграции для подсистемы ключей доступа.
 *
 */
public final class AccessKeysParameters {

	/**
	 * Holds only constants and is never instantiated.
	 */
	private AccessKeysParameters() {
	}

	// Параметр со списком ключей доступа.
	public static final NamedG5ParameterPointer<QNames> accessKeysParameter = NamedG5ParameterPointer.param("accessKeys");
}
