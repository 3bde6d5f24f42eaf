/*
 * An attribute rule that accepts a frame only when its detected face's confidence is at least a
 * threshold from 0.0 to 1.0, and reports a fixed name, no aliases and a query built with no
 * arguments.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.client.Validation;
import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class EmptyTagMinQualityFilter implements AttributeRule {

    public final String name;
    /**
     * Always the shared empty set, so this rule offers no alias to be found by.
     */
    public final EmptySet tags;
    public final FaceQualityQuery query;
    public final double threshold;

    public EmptyTagMinQualityFilter(double threshold) {
        this.threshold = threshold;

        Validation.requireInInterval(threshold, new IntervalDouble(0.0d, 1.0d));

        int nameKey = Integer.parseInt("44");
        this.name = StringsKt.decodeToString(new byte[]{(byte) (nameKey + 26), (byte) (nameKey + 21), (byte) (nameKey + 23),
                (byte) (nameKey + 25), (byte) (nameKey + 51), (byte) (nameKey + 34), (byte) (nameKey + 35),
                (byte) (nameKey + 40), (byte) (nameKey + 51), (byte) (nameKey + 24), (byte) (nameKey + 25),
                (byte) (nameKey + 40), (byte) (nameKey + 25), (byte) (nameKey + 23), (byte) (nameKey + 40),
                (byte) (nameKey + 25), (byte) (nameKey + 24)});
        this.tags = EmptySet.INSTANCE;

        // Unlike the two brightness rules, no image quality request is passed, since matching
        // reads only detection confidence.
        this.query = new FaceQualityQuery();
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
        // A frame without a face never matches; with threshold 0.6, confidence 0.6 matches and
        // 0.59 does not.
        FaceDetector.Face face = value.getFace();
        if (face != null) {
            return face.getConfidence() >= threshold;
        }
        return false;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }

}
