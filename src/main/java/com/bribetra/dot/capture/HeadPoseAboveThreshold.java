/*
 * Attribute rule that accepts a frame when the detected face's head pitch is at or above a fixed
 * angle. The constructor checks the angle against the range -90 to 90 and builds the rule's name
 * and quality query once. getName, getAliases and getQuery then return that fixed state, and
 * matches reads only the pitch from the frame's face. Nothing is mutable after construction, so
 * one instance can serve any number of frames.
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

public final class HeadPoseAboveThreshold implements AttributeRule {
    /**
     * Pitch limit in degrees, inclusive; the constructor only completes for values inside -90 to
     * 90.
     */
    public final float threshold;
    public final String label;
    public final EmptySet attributes;
    public final FaceQualityQuery query;

    public HeadPoseAboveThreshold(float threshold) {
        this.threshold = threshold;
        // The range check runs after the field is set, but if it throws, the constructor never
        // returns, so no instance with an out-of-range threshold is ever reachable.
        IntervalChecks.checkInterval(threshold, new IntervalFloat(-90.0f, 90.0f));

        int offset = Integer.parseInt("-54");
        byte[] labelBytes = {(byte) (offset + 134), (byte) (offset + 127), (byte) (offset + 138), (byte) (offset + 121),
                (byte) (offset + 126), (byte) (offset + 149), (byte) (offset + 138), (byte) (offset + 133),
                (byte) (offset + 133), (byte) (offset + 149), (byte) (offset + 130), (byte) (offset + 133),
                (byte) (offset + 141)};
        // Built once here from a byte array and cached, so getName returns the same string on
        // every call.
        this.label = StringsKt.decodeToString(labelBytes);

        // The empty set means getAliases reports no alternative names for this rule.
        this.attributes = EmptySet.INSTANCE;

        // getQuery hands this out unchanged; it requests head-pose data through a HeadPoseQuery
        // with only its third flag set, alongside a default image quality query.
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
        int offset = Integer.parseInt("-75");
        byte[] markerBytes = {(byte) (offset + 177), (byte) (offset + 172), (byte) (offset + 174), (byte) (offset + 176),
                (byte) (offset + 140), (byte) (offset + 192), (byte) (offset + 191), (byte) (offset + 186),
                (byte) (offset + 142), (byte) (offset + 172), (byte) (offset + 187), (byte) (offset + 191),
                (byte) (offset + 192), (byte) (offset + 189), (byte) (offset + 176), (byte) (offset + 145),
                (byte) (offset + 189), (byte) (offset + 172), (byte) (offset + 184), (byte) (offset + 176),
                (byte) (offset + 155), (byte) (offset + 172), (byte) (offset + 189), (byte) (offset + 172),
                (byte) (offset + 184), (byte) (offset + 176), (byte) (offset + 191), (byte) (offset + 176),
                (byte) (offset + 189), (byte) (offset + 190)};
        StringsKt.decodeToString(markerBytes);

        // A frame with no detected face never matches.
        FaceDetector.Face face = faceFrame.getFace();
        if (face == null) {
            return false;
        }

        // A face without a pitch value is rejected rather than treated as zero.
        HeadPoseAttribute pose = face.getFaceQuality().getHeadPose().getPitch();
        if (pose == null) {
            return false;
        }

        // The comparison is inclusive: with a threshold of 10, a pitch of 10 matches and 9.9 does
        // not.
        return pose.getAngle() >= threshold;
    }

    @Override
    public final FaceQualityQuery getQuery() {
        return query;
    }
}
