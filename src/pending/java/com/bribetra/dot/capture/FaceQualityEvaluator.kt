/*
 * Turns a face's attributes into a FaceQuality report, reading only what the FaceQualityQuery asks
 * for and leaving everything else null. Image quality, head pose, eyes, mouth and neutral
 * expression are read through FaceAttributeReader. Glasses and mask are read from the face as a
 * FaceAttributeSource and paired with a pass flag from ConditionEvaluator, using condition text
 * from ConditionsHelper. Background uniformity and neutral expression first call
 * ModuleCategoryChecks.requireActivated, and mask first checks that its module is activated.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.quality.Expression
import com.bribetra.dot.face.quality.EyesExpression
import com.bribetra.dot.face.quality.FaceAttribute
import com.bribetra.dot.face.quality.FaceImageQuality
import com.bribetra.dot.face.quality.FaceQuality
import com.bribetra.dot.face.quality.FaceQualityQuery
import com.bribetra.dot.face.quality.Glasses
import com.bribetra.dot.face.quality.HeadPose
import com.bribetra.dot.face.quality.Wearables
import com.bribetra.iface.IFaceException
import com.bribetra.iface.enums.ConditionsId
import com.bribetra.iface.enums.FaceAttributeId

class FaceQualityEvaluator {

    /**
     * Kept for the life of the evaluator and shared by every evaluate call; it supplies the
     * condition text for glasses and mask.
     */
    val conditionLookup = ConditionsHelper()
    val statusChecker = ConditionEvaluator()

    /**
     * Each field is read only when its flag is set: a query asking only for yaw reads just
     * YAW_ANGLE and leaves all other fields null.
     */
    fun evaluate(face: QualityCheckMarker, query: FaceQualityQuery): FaceQuality {
        val attrs = FaceAttributeReader(face)
        // Only the glasses and mask branches use this bundle.
        val ctx = SessionDependencies(face, conditionLookup, statusChecker)

        val iq = query.imageQuality
        val quality = FaceImageQuality(
            sharpness = if (iq.evaluateSharpness) attrs.getFaceAttribute(FaceAttributeId.SHARPNESS) else null,
            brightness = if (iq.evaluateBrightness) attrs.getFaceAttribute(FaceAttributeId.BRIGHTNESS) else null,
            contrast = if (iq.evaluateContrast) attrs.getFaceAttribute(FaceAttributeId.CONTRAST) else null,
            uniqueIntensityLevels = if (iq.evaluateUniqueIntensityLevels) attrs.getFaceAttribute(FaceAttributeId.UNIQUE_INTENSITY_LEVELS) else null,
            shadow = if (iq.evaluateShadow) attrs.getFaceAttribute(FaceAttributeId.SHADOW) else null,
            specularity = if (iq.evaluateSpecularity) attrs.getFaceAttribute(FaceAttributeId.SPECULARITY) else null,
            backgroundUniformity = if (iq.evaluateBackgroundUniformity) {
                // Runs before the read and outside any try, so a failure here ends the whole
                // evaluation instead of leaving the field null.
                ModuleCategoryChecks.requireActivated(DiagnosticCode.BACKGROUND_UNIFORMITY)
                attrs.getFaceAttribute(FaceAttributeId.BACKGROUND_UNIFORMITY)
            } else null
        )

        val hp = query.headPose
        val pose = HeadPose(
            roll = if (hp.evaluateRoll) attrs.getHeadPoseAttribute(FaceAttributeId.ROLL_ANGLE) else null,
            yaw = if (hp.evaluateYaw) attrs.getHeadPoseAttribute(FaceAttributeId.YAW_ANGLE) else null,
            pitch = if (hp.evaluatePitch) attrs.getHeadPoseAttribute(FaceAttributeId.PITCH_ANGLE) else null
        )

        val wr = query.wearables
        val wearables = Wearables(
            glasses = if (wr.evaluateGlasses) {
                // An IFaceException from the lookup, the condition check or the read leaves
                // glasses null and lets the rest of the evaluation go on.
                try {
                    val id = ctx.lookup.getConditionsText(ConditionsId.IFACE_CONDITIONS_ID_GLASS_STATUS)
                    val ok = ctx.statusChecker.allConditionsPass(ctx.face, id)
                    // The normalized glass-status value is paired with whether all of its
                    // conditions passed.
                    Glasses((ctx.face as FaceAttributeSource).getNormalizedAttribute(FaceAttributeId.GLASS_STATUS), ok)
                } catch (e: IFaceException) {
                    null
                }
            } else null,
            mask = if (wr.evaluateMask) {
                // Mask evaluation requires its module to be among the activated ones
                val moduleId = FaceModuleId.MASK
                // check throws IllegalStateException outside the try, so an inactive mask module
                // aborts evaluate rather than giving a null mask.
                check(SdkState.runtime.configuration.modules.any { it.id == moduleId }) {
                    "Module: '$moduleId' is not activated."
                }
                try {
                    val cid = ctx.lookup.getConditionsText(ConditionsId.IFACE_CONDITIONS_ID_MASK)
                    val ok = ctx.statusChecker.allConditionsPass(ctx.face, cid)
                    // Mask uses the generic FaceAttribute type, where glasses has its own Glasses
                    // type.
                    FaceAttribute((ctx.face as FaceAttributeSource).getNormalizedAttribute(FaceAttributeId.MASK), ok)
                } catch (e: IFaceException) {
                    null
                }
            } else null
        )

        val expr = query.expression
        // EyesExpression is always built, even when neither eye is requested; in that case both of
        // its fields are null.
        val expression = Expression(
            eyes = expr.eyes.let { eq ->
                EyesExpression(
                    rightEye = if (eq.evaluateRightEye) attrs.getFaceAttribute(FaceAttributeId.EYE_STATUS_R) else null,
                    leftEye = if (eq.evaluateLeftEye) attrs.getFaceAttribute(FaceAttributeId.EYE_STATUS_L) else null
                )
            },
            mouth = if (expr.evaluateMouth) attrs.getFaceAttribute(FaceAttributeId.MOUTH_STATUS) else null,
            neutral = if (expr.evaluateNeutral) {
                // As with background uniformity, this runs outside any try, so a failure aborts
                // the whole evaluation.
                ModuleCategoryChecks.requireActivated(DiagnosticCode.EXPRESSION_NEUTRAL)
                attrs.getFaceAttribute(FaceAttributeId.EXPRESSION_NEUTRAL)
            } else null
        )

        // Groups are never null, only their fields, so callers test individual fields to see what
        // was evaluated.
        return FaceQuality(quality, pose, wearables, expression)
    }
}
