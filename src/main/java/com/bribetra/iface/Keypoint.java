/*
 * Holds, in final fields, a keypoint id, a position and a score that may be null.
 */
package com.bribetra.iface;

import com.bribetra.commons.geom.PointF;
import com.bribetra.iface.enums.KeypointID;

public class Keypoint {

	private final PointF pos;
	/**
	 * Boxed, so a keypoint can have no score.
	 */
	private final Float score;
	private final KeypointID keypointId;

	public Keypoint(float x, float y, Float score, KeypointID keypointId) {
		pos = new PointF(x, y);
		this.score = score;
		this.keypointId = keypointId;
	}

	public KeypointID getKeypointID() {
		return keypointId;
	}

	public PointF getPos() {
		return pos;
	}

	public Float getScore() {
		return score;
	}

	@Override
	public String toString() {
		// Needs a non-null keypointId, while a null score prints as "null".
		return "[KeypointID = " + keypointId.toString() + "; Pos = " + pos.toString() + "; Score = " + score + "]";
	}
}
