/*
 * Combines several face quality queries into one query that requests every evaluation at least one
 * input requests. The merge walks the list once per flag, reading image quality, head pose,
 * wearables, eye and expression settings from each element. The flags are then rebuilt bottom-up
 * into new sub-query objects and wrapped in a single FaceQualityQuery. The inputs are only read,
 * so the caller's list and queries stay as they were.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.quality.ExpressionQuery;
import com.bribetra.dot.face.quality.EyesExpressionQuery;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.HeadPoseQuery;
import com.bribetra.dot.face.quality.WearablesQuery;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public abstract class FaceQualityQueries {
    // Each evaluation is enabled if any of the given queries enables it.
    public static FaceQualityQuery merge(ArrayList arrayList) {
        int shift = Integer.parseInt("19");
        byte ch0 = (byte) (shift + 82);
        byte[] bytes = new byte[7];
        bytes[0] = (byte) (shift + 94);
        bytes[1] = (byte) (shift + 98);
        bytes[2] = ch0;
        bytes[3] = (byte) (shift + 95);
        bytes[4] = (byte) (shift + 86);
        bytes[5] = ch0;
        bytes[6] = (byte) (shift + 96);
        StringsKt.decodeToString(bytes);
        // The size is read once, and every loop below casts each element to FaceQualityQuery; a
        // list holding any other type fails with ClassCastException. An empty list skips all loops
        // and yields a query with every flag false.
        int size = arrayList.size();
        boolean evaluateSharpness = false;
        // Each loop stops at the first query that enables the flag, because one true is enough for
        // the merged result. For example, if query A enables only sharpness and query B only
        // brightness, the merge enables both and leaves the other five image flags false.
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateSharpness()) {
                evaluateSharpness = true;
                break;
            }
        }
        boolean evaluateBrightness = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateBrightness()) {
                evaluateBrightness = true;
                break;
            }
        }
        boolean evaluateContrast = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateContrast()) {
                evaluateContrast = true;
                break;
            }
        }
        boolean evaluateUniqueIntensityLevels = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateUniqueIntensityLevels()) {
                evaluateUniqueIntensityLevels = true;
                break;
            }
        }
        boolean evaluateShadow = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateShadow()) {
                evaluateShadow = true;
                break;
            }
        }
        boolean evaluateSpecularity = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateSpecularity()) {
                evaluateSpecularity = true;
                break;
            }
        }
        boolean evaluateBackgroundUniformity = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getImageQuality().getEvaluateBackgroundUniformity()) {
                evaluateBackgroundUniformity = true;
                break;
            }
        }
        // Arguments follow the constructor's order: sharpness, brightness, contrast, unique
        // intensity levels, shadow, specularity, background uniformity; swapping two would
        // silently enable the wrong checks.
        FaceImageQualityQuery faceImageQualityQuery = new FaceImageQualityQuery(evaluateSharpness, evaluateBrightness, evaluateContrast, evaluateUniqueIntensityLevels, evaluateShadow, evaluateSpecularity, evaluateBackgroundUniformity);
        boolean evaluateRoll = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getHeadPose().getEvaluateRoll()) {
                evaluateRoll = true;
                break;
            }
        }
        boolean evaluateYaw = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getHeadPose().getEvaluateYaw()) {
                evaluateYaw = true;
                break;
            }
        }
        boolean evaluatePitch = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getHeadPose().getEvaluatePitch()) {
                evaluatePitch = true;
                break;
            }
        }
        // Head pose flags are passed as roll, yaw, pitch, the order in which they were computed.
        HeadPoseQuery headPoseQuery = new HeadPoseQuery(evaluateRoll, evaluateYaw, evaluatePitch);
        boolean evaluateGlasses = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getWearables().getEvaluateGlasses()) {
                evaluateGlasses = true;
                break;
            }
        }
        boolean evaluateMask = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getWearables().getEvaluateMask()) {
                evaluateMask = true;
                break;
            }
        }
        WearablesQuery wearablesQuery = new WearablesQuery(evaluateGlasses, evaluateMask);
        // Eye flags live one level deeper, under the expression query's eyes sub-query, so they
        // are merged separately and wrapped before the mouth and neutral flags.
        boolean evaluateRightEye = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getExpression().getEyes().getEvaluateRightEye()) {
                evaluateRightEye = true;
                break;
            }
        }
        boolean evaluateLeftEye = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getExpression().getEyes().getEvaluateLeftEye()) {
                evaluateLeftEye = true;
                break;
            }
        }
        EyesExpressionQuery eyesExpressionQuery = new EyesExpressionQuery(evaluateRightEye, evaluateLeftEye);
        boolean evaluateMouth = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getExpression().getEvaluateMouth()) {
                evaluateMouth = true;
                break;
            }
        }
        boolean evaluateNeutral = false;
        for (int i = 0; i < size; i++) {
            if (((FaceQualityQuery) arrayList.get(i)).getExpression().getEvaluateNeutral()) {
                evaluateNeutral = true;
                break;
            }
        }
        // The expression query is assembled last because it needs the finished eyes sub-query
        // alongside the mouth and neutral flags.
        return new FaceQualityQuery(faceImageQualityQuery, headPoseQuery, wearablesQuery, new ExpressionQuery(eyesExpressionQuery, evaluateMouth, evaluateNeutral));
    }
}
