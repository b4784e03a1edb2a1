// Stand-in for the platform's immutable byte string.
package com.e1c.g5rt.bytes;

import java.util.Arrays;
import java.util.HexFormat;

public final class ByteString {
	private final byte[] bytes;

	private ByteString(byte[] bytes) {
		this.bytes = bytes;
	}

	public static ByteString copyFrom(byte[] bytes) {
		return new ByteString(bytes.clone());
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ByteString s && Arrays.equals(bytes, s.bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}

	@Override
	public String toString() {
		return HexFormat.of().formatHex(bytes);
	}
}
