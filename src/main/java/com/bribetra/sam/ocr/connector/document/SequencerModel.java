package com.bribetra.sam.ocr.connector.document;

/**
 * The sequencer model used for text recognition.
 */
public final class SequencerModel {

	/*
	 * The bytes of this SequencerModel.
	 */
	public final byte[] bytes;

	/**
	 * @param bytes sequencer model bytes, must not be <code>null</code>
	 */
	public SequencerModel(byte[] bytes) {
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
		// Prints only the length, never the content.
		return "SequencerModel{bytes.length=" + bytes.length + '}';
	}

}
