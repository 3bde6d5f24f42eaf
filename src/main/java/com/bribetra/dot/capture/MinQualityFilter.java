/*
 * An attribute rule that accepts a frame only when the detected face's brightness score is at
 * least a threshold from 0.0 to 1.0, the lower-bound counterpart of the upper-bound brightness
 * rule. It is built with a fixed name, a single alias and a query that asks for image quality;
 * matches later reads the brightness attribute from that quality. A frame with no face or no
 * brightness score never matches.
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

public final class MinQualityFilter implements AttributeRule {

    public final String name;
    /**
     * Holds exactly one alias string, built once in the constructor.
     */
    public final Set tags;
    public final FaceQualityQuery query;
    public final double threshold;

    public MinQualityFilter(double threshold) {
        this.threshold = threshold;

        Validation.requireInInterval(threshold, new IntervalDouble(0.0d, 1.0d));

        int nameKey = Integer.parseInt("54");
        this.name = StringsKt.decodeToString(new byte[]{(byte) (nameKey + 12), (byte) (nameKey + 28), (byte) (nameKey + 19),
                (byte) (nameKey + 17), (byte) (nameKey + 18), (byte) (nameKey + 30), (byte) (nameKey + 24),
                (byte) (nameKey + 15), (byte) (nameKey + 29), (byte) (nameKey + 29), (byte) (nameKey + 41),
                (byte) (nameKey + 30), (byte) (nameKey + 25), (byte) (nameKey + 25), (byte) (nameKey + 41),
                (byte) (nameKey + 22), (byte) (nameKey + 25), (byte) (nameKey + 33)});
        int tagKey = Integer.parseInt("43");
        this.tags = SetsKt.setOf(StringsKt.decodeToString(new byte[]{(byte) (tagKey + 27), (byte) (tagKey + 22),
                (byte) (tagKey + 24), (byte) (tagKey + 26), (byte) (tagKey + 52), (byte) (tagKey + 36),
                (byte) (tagKey + 42), (byte) (tagKey + 41), (byte) (tagKey + 52), (byte) (tagKey + 36),
                (byte) (tagKey + 27), (byte) (tagKey + 52), (byte) (tagKey + 23), (byte) (tagKey + 36),
                (byte) (tagKey + 42), (byte) (tagKey + 35), (byte) (tagKey + 25), (byte) (tagKey + 40)}));

        // Same query as the upper-bound brightness rule: image quality is requested with the
        // second flag on, so matches can read brightness.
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
            // Brightness is the only attribute inspected, and if it is missing the frame fails.
            FaceAttribute score = face.getFaceQuality().getImageQuality().getBrightness();
            if (score != null) {
                // The lower bound is inclusive: with threshold 0.3, a score of 0.3 matches and
                // 0.29 does not.
                return score.getScore() >= threshold;
            }
        }
        return false;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }

}
