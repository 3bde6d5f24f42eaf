/*
 * Builds, once at class initialization, the default set of nine AttributeThreshold rules. Each
 * rule looks up one face attribute entry by its FaceAttributeId in FaceAttributeRegistry, then
 * pairs it with either RuleConstants.primaryRule or RuleConstants.secondaryRule and a number of
 * 1.0 or 3.0. Every lookup and constructor runs in the static block. An exception from any of them
 * surfaces as ExceptionInInitializerError, and the class cannot be used after that.
 */
package com.bribetra.dot.capture;

import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Predefined rules for each face attribute.
 */
public abstract class FaceAttributeRules {

    /** Default set of rules. */
    public static final Set rules;

    static {
        Set registeredAttributes = FaceAttributeRegistry.attributes;
        // The registry must already resolve every id used below when this block runs, because all
        // nine lookups happen during class initialization.
        FaceAttributeEntry brightness = FaceAttributeRegistry.findAttribute(FaceAttributeId.BRIGHTNESS);
        int brightnessOffset = Integer.parseInt("-122");
        byte[] brightnessBytes = {(byte) (brightnessOffset + 205), (byte) (brightnessOffset + 211),
                (byte) (brightnessOffset + 199), (byte) (brightnessOffset + 199), (byte) (brightnessOffset + 191),
                (byte) (brightnessOffset + 206), (byte) (brightnessOffset + 204), (byte) (brightnessOffset + 195),
                (byte) (brightnessOffset + 189)};
        StringsKt.decodeToString(brightnessBytes);
        // Brightness is one of three attributes, with pitch and yaw, that are paired with
        // secondaryRule; all three use 1.0.
        AttributeThreshold brightnessRule = new AttributeThreshold(brightness, RuleConstants.secondaryRule, 1.0);

        FaceAttributeEntry eyeStatusL = FaceAttributeRegistry.findAttribute(FaceAttributeId.EYE_STATUS_L);
        Integer.parseInt("-96");
        byte[] eyeStatusLBytes = {};
        StringsKt.decodeToString(eyeStatusLBytes);
        // The eye, mouth, shadow, face confidence and sharpness attributes all use primaryRule.
        AttributeThreshold eyeStatusLRule = new AttributeThreshold(eyeStatusL, RuleConstants.primaryRule, 1.0);

        FaceAttributeEntry eyeStatusR = FaceAttributeRegistry.findAttribute(FaceAttributeId.EYE_STATUS_R);
        Integer.parseInt("112");
        byte[] eyeStatusRBytes = {};
        StringsKt.decodeToString(eyeStatusRBytes);
        AttributeThreshold eyeStatusRRule = new AttributeThreshold(eyeStatusR, RuleConstants.primaryRule, 1.0);

        FaceAttributeEntry faceConfidence = FaceAttributeRegistry.findAttribute(FaceAttributeId.FACE_CONFIDENCE);
        Integer.parseInt("-124");
        byte[] faceConfidenceBytes = {};
        StringsKt.decodeToString(faceConfidenceBytes);
        // Face confidence and sharpness are the only two rules given 3.0; the other seven use 1.0.
        AttributeThreshold faceConfidenceRule = new AttributeThreshold(faceConfidence, RuleConstants.primaryRule, 3.0);

        FaceAttributeEntry mouthStatus = FaceAttributeRegistry.findAttribute(FaceAttributeId.MOUTH_STATUS);
        Integer.parseInt("-109");
        byte[] mouthStatusBytes = {};
        StringsKt.decodeToString(mouthStatusBytes);
        AttributeThreshold mouthStatusRule = new AttributeThreshold(mouthStatus, RuleConstants.primaryRule, 1.0);

        FaceAttributeEntry pitchAngle = FaceAttributeRegistry.findAttribute(FaceAttributeId.PITCH_ANGLE);
        int pitchOffset = Integer.parseInt("16");
        byte[] pitchBytes = {(byte) (pitchOffset + 67), (byte) (pitchOffset + 73), (byte) (pitchOffset + 61),
                (byte) (pitchOffset + 61), (byte) (pitchOffset + 53), (byte) (pitchOffset + 68),
                (byte) (pitchOffset + 66), (byte) (pitchOffset + 57), (byte) (pitchOffset + 51)};
        StringsKt.decodeToString(pitchBytes);
        // Pitch shares secondaryRule and 1.0 with brightness and yaw.
        AttributeThreshold pitchRule = new AttributeThreshold(pitchAngle, RuleConstants.secondaryRule, 1.0);

        FaceAttributeEntry shadow = FaceAttributeRegistry.findAttribute(FaceAttributeId.SHADOW);
        Integer.parseInt("-113");
        byte[] shadowBytes = {};
        StringsKt.decodeToString(shadowBytes);
        AttributeThreshold shadowRule = new AttributeThreshold(shadow, RuleConstants.primaryRule, 1.0);

        FaceAttributeEntry sharpness = FaceAttributeRegistry.findAttribute(FaceAttributeId.SHARPNESS);
        Integer.parseInt("22");
        byte[] sharpnessBytes = {};
        StringsKt.decodeToString(sharpnessBytes);
        // Sharpness is the second rule with 3.0, alongside face confidence.
        AttributeThreshold sharpnessRule = new AttributeThreshold(sharpness, RuleConstants.primaryRule, 3.0);

        FaceAttributeEntry yawAngle = FaceAttributeRegistry.findAttribute(FaceAttributeId.YAW_ANGLE);
        int yawOffset = Integer.parseInt("-103");
        byte[] yawBytes = {(byte) (yawOffset + 186), (byte) (yawOffset + 192), (byte) (yawOffset + 180),
                (byte) (yawOffset + 180), (byte) (yawOffset + 172), (byte) (yawOffset + 187),
                (byte) (yawOffset + 185), (byte) (yawOffset + 176), (byte) (yawOffset + 170)};
        StringsKt.decodeToString(yawBytes);
        // Yaw is the last of the three secondaryRule entries.
        AttributeThreshold yawRule = new AttributeThreshold(yawAngle, RuleConstants.secondaryRule, 1.0);

        // The nine rules are passed in this fixed order: brightness, the two eye statuses, face
        // confidence, mouth, pitch, shadow, sharpness, yaw.
        rules = ArraysKt.Y(new AttributeThreshold[]{
            brightnessRule, eyeStatusLRule, eyeStatusRRule, faceConfidenceRule,
            mouthStatusRule, pitchRule, shadowRule, sharpnessRule, yawRule
        });
    }
}
