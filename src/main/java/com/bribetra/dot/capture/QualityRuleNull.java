/*
 * Attribute rule that passes a frame only when a face was detected, that face reports a mask
 * attribute, and the mask score is zero or below. Its alias, name and query accessors all return
 * null, so callers reading them must handle null.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.text.StringsKt;

public final class QualityRuleNull implements AttributeRule {
    @Override
    public final Set getAliases() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return null;
    }

    @Override
    public final boolean matches(FaceFrame frame) {
        int shift = Integer.parseInt("-67");
        byte ch0 = (byte) (shift + 164);
        byte ch1 = (byte) (shift + 168);
        byte ch2 = (byte) (shift + 184);
        byte ch3 = (byte) (shift + 183);
        byte ch4 = (byte) (shift + 181);
        byte ch5 = (byte) (shift + 176);
        StringsKt.decodeToString(new byte[]{(byte) (shift + 169), ch0, (byte) (shift + 166), ch1, (byte) (shift + 132), ch2, ch3,
                (byte) (shift + 178), (byte) (shift + 134), ch0, (byte) (shift + 179), ch3, ch2, ch4, ch1,
                (byte) (shift + 137), ch4, ch0, ch5, ch1, (byte) (shift + 147), ch0, ch4, ch0, ch5, ch1, ch3, ch1, ch4,
                (byte) (shift + 182)});
        FaceDetector.Face face = frame.getFace();
        if (face != null) {
            FaceAttribute mask = face.getFaceQuality().getWearables().getMask();
            if (mask != null && mask.getScore() <= 0.0) {
                return true;
            }
        }
        return false;
    }
}
