package com.bribetra.sam.ocr.connector.document;

/**
 * Document detection speed options.
 */
public enum DetectDocumentSpeed {

	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	STANDARD,

	FAST_SECOND_ROUND_DETECTION,

	FAST_VERTICAL,

	FASTEST_ONE_DETECTION;
}
