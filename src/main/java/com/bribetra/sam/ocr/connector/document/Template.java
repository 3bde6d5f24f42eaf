package com.bribetra.sam.ocr.connector.document;

import java.util.Arrays;

/**
 * The template for document detection and recognition.
 */
public final class Template {

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Requires an exact class match, so an object of any other class never equals a Template.
		if (getClass() != obj.getClass()) {
			return false;
		}

		Template other = (Template) obj
				;
		// No template bytes are held, so any two templates compare equal.
		return Arrays.equals((byte[]) null, (byte[]) null);
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode of null is 0, so every Template hashes to 0.
		return Arrays.hashCode((byte[]) null);
	}

	@Override
	public String toString() {
		throw null;
	}

}
