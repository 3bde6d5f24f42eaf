/*
 * An attribute rule that accepts a frame only when the detected face's brightness score is at or
 * below a threshold from 0.0 to 1.0. The constructor checks the threshold, builds a fixed name and
 * one alias, and prepares a query that asks for image quality, which matches then reads back as
 * the brightness attribute. A frame with no face or no brightness score is rejected, so a missing
 * measurement never counts as passing.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.client.Validation;
import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class MaxQualityFilter implements AttributeRule {

    public final String name;
    /**
     * Holds exactly one alias string, built once in the constructor.
     */
    public final Set tags;
    public final FaceQualityQuery query;
    public final double threshold;

    public MaxQualityFilter(double threshold) {
        this.threshold = threshold;

        Validation.requireInInterval(threshold, new IntervalDouble(0.0d, 1.0d));

        int nameKey = Integer.parseInt("124");
        this.name = StringsKt.decodeToString(new byte[]{(byte) (nameKey - 58), (byte) (nameKey - 42), (byte) (nameKey - 51),
                (byte) (nameKey - 53), (byte) (nameKey - 52), (byte) (nameKey - 40), (byte) (nameKey - 46),
                (byte) (nameKey - 55), (byte) (nameKey - 41), (byte) (nameKey - 41), (byte) (nameKey - 29),
                (byte) (nameKey - 40), (byte) (nameKey - 45), (byte) (nameKey - 45), (byte) (nameKey - 29),
                (byte) (nameKey - 52), (byte) (nameKey - 51), (byte) (nameKey - 53), (byte) (nameKey - 52)});
        int tagKey = Integer.parseInt("-24");
        this.tags = SetsKt.setOf(StringsKt.decodeToString(new byte[]{(byte) (tagKey + 94), (byte) (tagKey + 89),
                (byte) (tagKey + 91), (byte) (tagKey + 93), (byte) (tagKey + 119), (byte) (tagKey + 103),
                (byte) (tagKey + 109), (byte) (tagKey + 108), (byte) (tagKey + 119), (byte) (tagKey + 103),
                (byte) (tagKey + 94), (byte) (tagKey + 119), (byte) (tagKey + 90), (byte) (tagKey + 103),
                (byte) (tagKey + 109), (byte) (tagKey + 102), (byte) (tagKey + 92), (byte) (tagKey + 107)}));

        // Image quality is requested with the second flag on and the first off; matches reads
        // brightness from the image quality this produces.
        this.query = new FaceQualityQuery(new FaceImageQualityQuery(false, true));
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Set getAliases() {
        return tags;
    }

    @Override
    public final boolean matches(FaceFrame value) {
        FaceDetector.Face face = value.getFace();
        if (face != null) {
            // Brightness is the only attribute inspected, and if it is missing the frame fails
            // instead of passing.
            FaceAttribute score = face.getFaceQuality().getImageQuality().getBrightness();
            if (score != null) {
                // The upper bound is inclusive: with threshold 0.7, a score of 0.7 matches and
                // 0.71 does not.
                return score.getScore() <= threshold;
            }
        }
        return false;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }

}
