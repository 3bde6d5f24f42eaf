/*
 * Carries optional document metadata and prints whatever fields it holds by reflection with
 * ToStringBuilder.
 */
package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Optional metadata related to the document.
 */
public final class DocumentMetadata {

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
