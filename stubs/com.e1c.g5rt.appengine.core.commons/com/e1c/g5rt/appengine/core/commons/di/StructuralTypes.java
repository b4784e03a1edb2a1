// Stand-in for the platform's @StructuralTypes injection qualifier.
package com.e1c.g5rt.appengine.core.commons.di;

import javax.inject.Qualifier;

@Qualifier
public @interface StructuralTypes {
}
