package com.bribetra.sam.ocr.connector.document;

/**
 * The document model for computed document features from a document reference model.
 */
public final class FeatureModel {

	/*
	 * The bytes of this FeatureModel.
	 */
	public final byte[] bytes;

	/**
	 * @param bytes document model bytes, must not be <code>null</code>
	 */
	public FeatureModel(byte[] bytes) {
		// Null and empty arrays are both rejected. SamDocument allocates native memory of exactly
		// this length.
		if (bytes == null) {
			throw new IllegalArgumentException("'bytes' must not be null");
		}
		if (bytes.length == 0) {
			throw new IllegalArgumentException("'bytes.length' must not be 0");
		}

		// Stored without copying, so changes to the caller's array reach this model.
		this.bytes = bytes;
	}

	@Override
	public String toString() {
		// Prints only the length, for example FeatureModel{bytes.length=1024}, and never the
		// content.
		return "FeatureModel{bytes.length=" + bytes.length + '}';
	}

}
