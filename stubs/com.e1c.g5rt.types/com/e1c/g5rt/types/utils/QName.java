// Stand-in for the platform's qualified name.
package com.e1c.g5rt.types.utils;

public record QName(String namespace, String localName) {
	public QName inDefault() {
		return new QName("", localName);
	}
}
