/*
 * Accepts a face frame only when a face was detected and its unique-intensity-levels image quality
 * score reaches a threshold fixed at construction. The constructor validates the threshold against
 * the interval 0 to 1. It builds a quality query in which only the last of the four image-quality
 * flags is set. The name, the empty alias set and the query are fixed for each instance.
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

public final class FaceScoreRule implements AttributeRule
{
    public final FaceQualityQuery query;
    public final EmptySet aliases;
    public final double threshold;
    public final String name;
    
    public FaceScoreRule(final double n) {
        super();
        this.threshold = n;
        // The threshold is stored first and then validated, so a value such as 1.2 is rejected
        // during construction.
        Validation.requireInInterval(n, new IntervalDouble(0.0, 1.0));
        this.name = StringsKt.decodeToString(new byte[] { 85, 78, 73, 81, 85, 69, 95, 73, 78, 84, 69, 78, 83, 73, 84, 89, 95, 76, 69, 86, 69, 76, 83, 95, 84, 79, 79, 95, 76, 79, 87 });
        this.aliases = EmptySet.INSTANCE;
        this.query = new FaceQualityQuery(new FaceImageQualityQuery(false, false, false, true));
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public Set getAliases() {
        return this.aliases;
    }
    
    @Override
    public boolean matches(final FaceFrame imageSettings) {
        StringsKt.decodeToString(new byte[] { 102, 97, 99, 101, 65, 117, 116, 111, 67, 97, 112, 116, 117, 114, 101, 70, 114, 97, 109, 101, 80, 97, 114, 97, 109, 101, 116, 101, 114, 115 });
        final FaceDetector.Face face = imageSettings.getFace();
        boolean b2;
        // A frame with no detected face never matches.
        if (face != null) {
            final FaceAttribute score = face.getFaceQuality().getImageQuality().getUniqueIntensityLevels();
            // A missing score also fails. With a threshold of 0.6, a score of 0.6 matches and a
            // score of 0.59 does not.
            final boolean b = score != null && score.getScore() >= this.threshold;
            b2 = b;
            if (b) {
                return b2;
            }
        }
        b2 = false;
        return b2;
    }
    
    @Override
    public FaceQualityQuery getQuery() {
        return this.query;
    }
}
