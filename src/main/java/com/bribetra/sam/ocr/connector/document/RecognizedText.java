package com.bribetra.sam.ocr.connector.document;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The recognized text that contains a list of lines.
 *
 */
public final class RecognizedText {

	/*
	 * The list of text lines.
	 */
	public final ArrayList<TextLine> textLines;

	/**
	 * @param textLines the list of text lines
	 * @param confidence confidence, must be in the range 0.0..1.0
	 */
	public RecognizedText(ArrayList<TextLine> textLines, double confidence) {
		// Same range rule as CardCorners: NaN and -0.0 fail, while 0.0 and 1.0 pass.
		if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
			throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
		}

		// The list is kept as given. Null is not rejected.
		this.textLines = textLines;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
