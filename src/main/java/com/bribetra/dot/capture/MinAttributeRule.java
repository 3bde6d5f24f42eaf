/*
 * Frame rule that matches when the detected face's contrast score is at least a fixed threshold.
 * The constructor fixes every field, so an instance is immutable. matches reads the face's
 * image-quality contrast attribute, which the rule's own query is built to request.
 * TextBadgeContent is its mirror image: it uses the same alias bytes and the same query but an
 * upper bound.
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

public final class MinAttributeRule implements AttributeRule {

    /**
     * Lower bound on the contrast score, between 0.0 and 1.0; a score exactly equal to it still
     * matches.
     */
    public final double threshold;
    public final String name;
    public final Set<String> aliases;
    public final FaceQualityQuery query;

    public MinAttributeRule(final double threshold) {
        this.threshold = threshold;
        // The value is stored first and then checked against the 0.0 to 1.0 interval by
        // Validation.requireInInterval.
        Validation.requireInInterval(threshold, new IntervalDouble(0.0, 1.0));
        this.name = StringsKt.decodeToString(new byte[]{67, 79, 78, 84, 82, 65, 83, 84, 95, 84, 79, 79, 95, 76, 79, 87});
        this.aliases = SetsKt.setOf(StringsKt.decodeToString(new byte[]{70, 65, 67, 69, 95, 79, 85, 84, 95, 79, 70, 95, 66, 79, 85, 78, 68, 83}));
        // Only the third flag of the image quality query is set, which is the one that yields the
        // contrast attribute matches reads.
        this.query = new FaceQualityQuery(new FaceImageQualityQuery(false, false, true));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Set<String> getAliases() {
        return aliases;
    }

    @Override
    public boolean matches(FaceFrame frame) {
        StringsKt.decodeToString(new byte[]{102, 97, 99, 101, 65, 117, 116, 111, 67, 97, 112, 116, 117, 114, 101, 70, 114, 97, 109, 101, 80, 97, 114, 97, 109, 101, 116, 101, 114, 115});
        FaceDetector.Face face = frame.getFace();
        // With no face in the frame there is nothing to score, so the rule reports no match.
        if (face != null) {
            FaceAttribute attribute = face.getFaceQuality().getImageQuality().getContrast();
            // A missing contrast attribute also means no match. For example, with threshold 0.3 a
            // score of 0.45 or 0.3 matches and 0.2 does not.
            if (attribute != null && attribute.getScore() >= threshold) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FaceQualityQuery getQuery() {
        return query;
    }
}
