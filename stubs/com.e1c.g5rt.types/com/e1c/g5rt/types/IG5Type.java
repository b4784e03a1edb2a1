// Stand-in for the platform's type.
package com.e1c.g5rt.types;

public interface IG5Type {
}
