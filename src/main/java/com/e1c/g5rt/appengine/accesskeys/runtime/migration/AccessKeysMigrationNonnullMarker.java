package com.e1c.g5rt.appengine.accesskeys.runtime.migration;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркер, о том, что все параметры внутри пакета - Nonnull, по умолчанию
 *
 */
@ParametersAreNonnullByDefault
/* package */interface AccessKeysMigrationNonnullMarker {
}
