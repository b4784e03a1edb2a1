// Stand-in for the platform's @ParametersAreNonnullByDefault annotation.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
