/*
 * Attribute rule that accepts a frame when the detected face's head pitch is at or below a fixed
 * angle, the mirror of HeadPoseAboveThreshold. The constructor checks the angle against the range
 * -90 to 90 and fixes the rule's name, empty alias set and quality query. matches reads only the
 * pitch from the frame's face and fails on any missing value. All state is set once, so one
 * instance can be reused across frames.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.client.IntervalChecks;
import com.bribetra.dot.core.validation.IntervalFloat;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.HeadPoseAttribute;
import com.bribetra.dot.face.quality.HeadPoseQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class HeadPoseBelowThreshold implements AttributeRule {
    /**
     * Upper pitch limit in degrees, inclusive; only values in -90 to 90 get past the constructor.
     */
    public final float threshold;
    public final String label;
    public final EmptySet attributes;
    public final FaceQualityQuery query;

    public HeadPoseBelowThreshold(float threshold) {
        this.threshold = threshold;
        // If this check throws, construction fails and no instance exists, even though the field
        // was already assigned.
        IntervalChecks.checkInterval(threshold, new IntervalFloat(-90.0f, 90.0f));

        int offset = Integer.parseInt("63");
        byte[] labelBytes = {(byte) (offset + 17), (byte) (offset + 10), (byte) (offset + 21), (byte) (offset + 4),
                (byte) (offset + 9), (byte) (offset + 32), (byte) (offset + 21), (byte) (offset + 16),
                (byte) (offset + 16), (byte) (offset + 32), (byte) (offset + 9), (byte) (offset + 10),
                (byte) (offset + 8), (byte) (offset + 9)};
        // The name is decoded once and cached, so getName needs no work per call.
        this.label = StringsKt.decodeToString(labelBytes);

        // No aliases: getAliases always returns this empty set.
        this.attributes = EmptySet.INSTANCE;

        // It asks for head-pose data through a HeadPoseQuery with only its third flag set, plus a
        // default image quality query; getQuery returns it as is.
        this.query = new FaceQualityQuery(new FaceImageQualityQuery(), new HeadPoseQuery(false, false, true));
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
        int offset = Integer.parseInt("29");
        byte[] markerBytes = {(byte) (offset + 73), (byte) (offset + 68), (byte) (offset + 70), (byte) (offset + 72),
                (byte) (offset + 36), (byte) (offset + 88), (byte) (offset + 87), (byte) (offset + 82),
                (byte) (offset + 38), (byte) (offset + 68), (byte) (offset + 83), (byte) (offset + 87),
                (byte) (offset + 88), (byte) (offset + 85), (byte) (offset + 72), (byte) (offset + 41),
                (byte) (offset + 85), (byte) (offset + 68), (byte) (offset + 80), (byte) (offset + 72),
                (byte) (offset + 51), (byte) (offset + 68), (byte) (offset + 85), (byte) (offset + 68),
                (byte) (offset + 80), (byte) (offset + 72), (byte) (offset + 87), (byte) (offset + 72),
                (byte) (offset + 85), (byte) (offset + 86)};
        StringsKt.decodeToString(markerBytes);

        // No face in the frame means no match.
        FaceDetector.Face face = faceFrame.getFace();
        if (face == null) {
            return false;
        }

        // A missing pitch also fails the rule instead of defaulting to some angle.
        HeadPoseAttribute pose = face.getFaceQuality().getHeadPose().getPitch();
        if (pose == null) {
            return false;
        }

        // Inclusive upper bound: with a threshold of -10, a pitch of -10 matches and -9 does not.
        return pose.getAngle() <= threshold;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }
}
