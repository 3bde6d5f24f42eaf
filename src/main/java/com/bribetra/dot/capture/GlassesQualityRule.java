/*
 * An attribute rule whose matches check passes only when a face is present and its glasses
 * wearable score is at most zero. Its name, aliases and query are all returned as null.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.Glasses;

import java.util.Set;

import kotlin.text.StringsKt;

public final class GlassesQualityRule implements AttributeRule {

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Set getAliases() {
        return null;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return null;
    }

    @Override
    public final boolean matches(FaceFrame frame) {
        // The decoded string is discarded.
        int parseInt = Integer.parseInt("-54");
        byte b = (byte) (parseInt + 151);
        byte b1 = (byte) (parseInt + 155);
        byte b2 = (byte) (parseInt + 171);
        byte b3 = (byte) (parseInt + 170);
        byte b4 = (byte) (parseInt + 168);
        byte b5 = (byte) (parseInt + 163);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 156), b, (byte) (parseInt + 153), b1, (byte) (parseInt + 119), b2, b3,
                (byte) (parseInt + 165), (byte) (parseInt + 121), b, (byte) (parseInt + 166), b3, b2, b4, b1,
                (byte) (parseInt + 124), b4, b, b5, b1, (byte) (parseInt + 134), b, b4, b, b5, b1, b3, b1, b4,
                (byte) (parseInt + 169)});
        // A frame without a detected face never matches.
        FaceDetector.Face face = frame.getFace();
        if (face != null) {
            Glasses glasses = face.getFaceQuality().getWearables().getGlasses();
            // A missing glasses result also fails. For example, a score of 0.0 or -0.2 matches,
            // while 0.01 makes the method return false.
            if (glasses != null && glasses.getScore() <= 0.0d) {
                return true;
            }
        }
        return false;
    }
}
