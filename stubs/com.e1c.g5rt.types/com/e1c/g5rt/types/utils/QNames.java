// Stand-in for the platform's names of one field or property.
package com.e1c.g5rt.types.utils;

import java.util.List;

public record QNames(List<QName> qnames) {
}
