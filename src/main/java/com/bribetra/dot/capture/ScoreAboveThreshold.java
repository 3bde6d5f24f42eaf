/*
 * Attribute rule that accepts a frame when the detected face's confidence is at or above a
 * threshold. The constructor rejects negative or NaN thresholds through NegativeGuard and fixes
 * the name, empty aliases and a default quality query. matches reads only the face confidence, so
 * the query needs no extra quality attributes.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class ScoreAboveThreshold implements AttributeRule {
    public final double threshold;
    public final String label;
    public final EmptySet attributes;
    public final FaceQualityQuery query;

    public ScoreAboveThreshold(double threshold) {
        this.threshold = threshold;
        // Throws for values below zero or NaN, so every constructed instance has a threshold of
        // zero or more.
        NegativeGuard.requireNegative(threshold);

        int offset = Integer.parseInt("-105");
        byte[] labelBytes = {(byte) (offset + 188), (byte) (offset + 178), (byte) (offset + 195), (byte) (offset + 174),
                (byte) (offset + 200), (byte) (offset + 189), (byte) (offset + 184), (byte) (offset + 184),
                (byte) (offset + 200), (byte) (offset + 188), (byte) (offset + 182), (byte) (offset + 170),
                (byte) (offset + 181), (byte) (offset + 181)};
        // Decoded once and cached for getName.
        this.label = StringsKt.decodeToString(labelBytes);

        this.attributes = EmptySet.INSTANCE;

        // Built with the no-argument constructor; matches uses no quality attributes, only the
        // detector's confidence.
        this.query = new FaceQualityQuery();
    }

    @Override
    public final String getName() {
        return label;
    }

    @Override
    public final Set getAliases() {
        return attributes;
    }

    @Override
    public final boolean matches(FaceFrame faceFrame) {
        int offset = Integer.parseInt("64");
        byte[] markerBytes = {(byte) (offset + 38), (byte) (offset + 33), (byte) (offset + 35), (byte) (offset + 37),
                (byte) (offset + 1), (byte) (offset + 53), (byte) (offset + 52), (byte) (offset + 47),
                (byte) (offset + 3), (byte) (offset + 33), (byte) (offset + 48), (byte) (offset + 52),
                (byte) (offset + 53), (byte) (offset + 50), (byte) (offset + 37), (byte) (offset + 6),
                (byte) (offset + 50), (byte) (offset + 33), (byte) (offset + 45), (byte) (offset + 37),
                (byte) (offset + 16), (byte) (offset + 33), (byte) (offset + 50), (byte) (offset + 33),
                (byte) (offset + 45), (byte) (offset + 37), (byte) (offset + 52), (byte) (offset + 37),
                (byte) (offset + 50), (byte) (offset + 51)};
        StringsKt.decodeToString(markerBytes);

        FaceDetector.Face face = faceFrame.getFace();
        // A missing face fails. Otherwise the comparison is inclusive: with a threshold of 0.6, a
        // confidence of 0.6 matches and 0.59 does not, and a threshold of 0 accepts any face with
        // non-negative confidence.
        return face != null && face.getConfidence() >= threshold;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }
}
