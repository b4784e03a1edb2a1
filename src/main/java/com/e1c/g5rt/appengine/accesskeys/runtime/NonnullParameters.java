/*
 * Empty interface whose only content is the ParametersAreNonnullByDefault annotation.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonnullParameters
{
}
