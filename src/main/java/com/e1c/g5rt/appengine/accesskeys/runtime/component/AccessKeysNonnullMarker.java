package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркер пакета содержащий информацию о том, что все параметры методов находящихся в нем по умолчанию
 * {@link Nonnull}, если не указана аннотация {@link Nullable}.
 */
@ParametersAreNonnullByDefault
/* package */interface AccessKeysNonnullMarker {

}
