/*
 * Attribute rule that passes a frame when the detected face's background uniformity score reaches
 * a threshold given at construction. The threshold is checked against the interval 0.0 to 1.0 when
 * the rule is built. The rule has a fixed name built from bytes at construction and an empty alias
 * set. Its query asks the quality stage to evaluate only background uniformity, so the score the
 * rule reads is actually computed.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.client.Validation;
import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class ThresholdQualityRule implements AttributeRule {
    public final EmptySet aliases;
    public final String name;
    public final FaceQualityQuery query;
    public final double threshold;

    /**
     * The field is assigned before validation runs. If requireInInterval rejects the value, the
     * constructor throws and no rule object escapes.
     */
    public ThresholdQualityRule(double threshold) {
        this.threshold = threshold;
        Validation.requireInInterval(threshold, new IntervalDouble(0.0, 1.0));
        int shift = Integer.parseInt("-25");
        byte ch0 = (byte) (shift + 107);
        byte ch1 = (byte) (shift + 104);
        byte ch2 = (byte) (shift + 110);
        byte ch3 = (byte) (shift + 103);
        this.name = StringsKt.decodeToString(new byte[]{(byte) (shift + 91), (byte) (shift + 90), (byte) (shift + 92),
                (byte) (shift + 100), (byte) (shift + 96), ch0, ch1, ch2, ch3, (byte) (shift + 93),
                (byte) (shift + 120), ch3, ch1, ch3, ch2, ch3, (byte) (shift + 98), (byte) (shift + 95), ch1, ch0,
                (byte) (shift + 102)});
        this.aliases = EmptySet.INSTANCE;
        // Only the seventh flag, background uniformity, is true, following the parameter order
        // used when FaceQualityQueries builds a FaceImageQualityQuery.
        this.query = new FaceQualityQuery(new FaceImageQualityQuery(false, false, false, false, false, false, true));
    }

    @Override
    public final Set getAliases() {
        return this.aliases;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return this.query;
    }

    @Override
    public final boolean matches(FaceFrame frame) {
        int shift = Integer.parseInt("-68");
        byte ch0 = (byte) (shift + 165);
        byte ch1 = (byte) (shift + 169);
        byte ch2 = (byte) (shift + 185);
        byte ch3 = (byte) (shift + 184);
        byte ch4 = (byte) (shift + 182);
        byte ch5 = (byte) (shift + 177);
        StringsKt.decodeToString(new byte[]{(byte) (shift + 170), ch0, (byte) (shift + 167), ch1, (byte) (shift + 133), ch2, ch3,
                (byte) (shift + 179), (byte) (shift + 135), ch0, (byte) (shift + 180), ch3, ch2, ch4, ch1,
                (byte) (shift + 138), ch4, ch0, ch5, ch1, (byte) (shift + 148), ch0, ch4, ch0, ch5, ch1, ch3, ch1, ch4,
                (byte) (shift + 183)});
        FaceDetector.Face face = frame.getFace();
        if (face != null) {
            FaceAttribute faceAttribute = face.getFaceQuality().getImageQuality().getBackgroundUniformity();
            if (faceAttribute != null && faceAttribute.getScore() >= this.threshold) {
                return true;
            }
        }
        return false;
    }
}
