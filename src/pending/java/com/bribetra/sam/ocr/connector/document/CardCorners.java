package com.bribetra.sam.ocr.connector.document;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Corners of a detected ID card.
 *
 */
public final class CardCorners {

	/*
	 * The corner points of this CardCorners.
	 */
	public final List<Point> cornerPoints;

	/*
	 * The confidence of corner points.
	 */
	public final double confidence;

	/**
	 * @param cornerPointList The list of four corner points
	 * @param confidence      confidence, must be in the range 0.0..1.0
	 */
	public CardCorners(List<Point> cornerPointList, double confidence) {
		if (cornerPointList == null) {
			throw new IllegalArgumentException("'cornerPointList' must not be null");
		}
		// Exactly four points are required. The list elements themselves are not checked for null.
		if (cornerPointList.size() != 4) {
			throw new IllegalArgumentException("'cornerPointList.size()' must be 4");
		}
		// Double.compare rejects NaN, because it sorts above 1.0. It also rejects -0.0, because it
		// sorts below 0.0. The bounds 0.0 and 1.0 themselves pass.
		if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
			throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
		}

		// Stored without copying, so later changes to the caller's list show through.
		this.cornerPoints = cornerPointList;
		this.confidence = confidence;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.M);
	}

}
