package com.bribetra.sam.ocr.connector.document;

/**
 * The document model for computed document features from a document reference model.
 *
 */
public final class AuthenticityModel {

	@Override
	public String toString() {
		throw null;
	}

}
