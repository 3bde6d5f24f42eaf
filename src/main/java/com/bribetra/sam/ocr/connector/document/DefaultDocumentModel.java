package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The default document model for computed document features from a document reference model.
 */
final class DefaultDocumentModel implements DocumentModel {

	@Override
	public void close() {
		throw null;
	}

	@Override
	public String toString() {
		// Built by reflection, so fields added later appear in the output without edits here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
