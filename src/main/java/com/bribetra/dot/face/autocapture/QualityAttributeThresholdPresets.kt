/*
 * Supplies a ready-made set of face quality thresholds, built once when the object is first used.
 * Its init builds three threshold sets through the QualityAttributeThresholds constructor, whose
 * own init range-checks the fixed constants and every non-null field. After each set it repeats
 * the same checks through the deprecated Builder's methods and the shared check helpers. Only the
 * second set is assigned to defaults.
 */
package com.bribetra.dot.face.autocapture

import com.bribetra.dot.capture.checkSizeIntervalMax
import com.bribetra.dot.capture.checkSizeIntervalMin
import com.bribetra.dot.common.checkDoubleInterval
import com.bribetra.dot.common.checkInterval
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.core.validation.IntervalFloat

/**
 * The [QualityAttributeThresholds] presets.
 */
object QualityAttributeThresholdPresets {
    /**
     * Default preset.
     */
    val defaults: QualityAttributeThresholds

    /**
     * defaults is a val with no initializer, so it must be assigned exactly once before this block
     * ends; everything here runs in source order.
     */
    init {
        // Strict set: device pitch at most 20, face pitch -6 to 2, yaw -4 to 4, and every optional
        // score given, so the constructor checks each one.
        QualityAttributeThresholds(
            maxDevicePitchAngle = 20f,
            sizeInterval = IntervalDouble(0.16, 0.2),
            pitchAngleInterval = IntervalFloat(-6f, 2f),
            yawAngleInterval = IntervalFloat(-4f, 4f),
            brightnessInterval = IntervalDouble(0.25, 0.75),
            contrastInterval = IntervalDouble(0.25, 0.75),
            minUniqueIntensityLevels = 0.5,
            minBackgroundUniformity = 0.505,
            minMouthStatusScore = 0.5,
            minEyesStatusScore = 0.475
        )
        // The same values validated the way the deprecated builder does
        with(QualityAttributeThresholds.Builder()) {
            // Checks the fixed minimum confidence of 0.15 against 0 to 1, the same first step the
            // constructor's init takes.
            validateMinConfidence()
            // Only range-checks 20 against 0 to 90; the Builder keeps no state.
            setMaxDevicePitchAngle(20f)
            // size interval
            IntervalDouble(0.16, 0.2)
            checkSizeIntervalMin(0.16)
            checkSizeIntervalMax(0.2)
            // yaw angle interval
            IntervalFloat(-4f, 4f)
            // Each yaw bound is checked on its own against -90 to 90, as the constructor does for
            // yawAngleInterval.
            checkInterval(-4f, IntervalFloat(-90f, 90f))
            checkInterval(4f, IntervalFloat(-90f, 90f))
            // pitch angle interval
            IntervalFloat(-6f, 2f)
            checkInterval(-6f, IntervalFloat(-90f, 90f))
            checkInterval(2f, IntervalFloat(-90f, 90f))
            // The fixed minimum sharpness of 0.2832 is checked between the angle and brightness
            // checks, in the same place as in the constructor's init.
            validateMinSharpness()
            // brightness interval
            IntervalDouble(0.25, 0.75)
            checkDoubleInterval(0.25, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.75, IntervalDouble(0.0, 1.0))
            // contrast interval
            IntervalDouble(0.25, 0.75)
            checkDoubleInterval(0.25, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.75, IntervalDouble(0.0, 1.0))
            // unique intensity levels, background uniformity, mouth and eyes status scores
            checkDoubleInterval(0.5, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.505, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.5, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.475, IntervalDouble(0.0, 1.0))
        }

        // Kept preset: only the device pitch limit and the size interval are given, so the
        // optional thresholds stay null, the constructor skips their checks, and toString shows
        // null for them.
        defaults =
            QualityAttributeThresholds(
                maxDevicePitchAngle = 30f,
                sizeInterval = IntervalDouble(0.16, 0.2)
            )
        // Mirrors only the checks that apply to defaults: confidence, the pitch limit of 30 within
        // 0 to 90, both size bounds and sharpness.
        with(QualityAttributeThresholds.Builder()) {
            validateMinConfidence()
            setMaxDevicePitchAngle(30f)
            IntervalDouble(0.16, 0.2)
            checkSizeIntervalMin(0.16)
            checkSizeIntervalMax(0.2)
            validateMinSharpness()
        }

        // Looser set: pitch -15 to 15, yaw -20 to 20, brightness from 0.11, and contrast up to
        // 0.8, with the background, mouth and eyes scores left null.
        QualityAttributeThresholds(
            maxDevicePitchAngle = 30f,
            sizeInterval = IntervalDouble(0.16, 0.2),
            pitchAngleInterval = IntervalFloat(-15f, 15f),
            yawAngleInterval = IntervalFloat(-20f, 20f),
            brightnessInterval = IntervalDouble(0.11, 0.75),
            contrastInterval = IntervalDouble(0.25, 0.8),
            minUniqueIntensityLevels = 0.525
        )
        // Follows the constructor's order. For the optional scores only unique intensity levels is
        // checked, because the other scores are null in this set.
        with(QualityAttributeThresholds.Builder()) {
            validateMinConfidence()
            setMaxDevicePitchAngle(30f)
            // size interval
            IntervalDouble(0.16, 0.2)
            checkSizeIntervalMin(0.16)
            checkSizeIntervalMax(0.2)
            // yaw angle interval
            IntervalFloat(-20f, 20f)
            checkInterval(-20f, IntervalFloat(-90f, 90f))
            checkInterval(20f, IntervalFloat(-90f, 90f))
            // pitch angle interval
            IntervalFloat(-15f, 15f)
            checkInterval(-15f, IntervalFloat(-90f, 90f))
            checkInterval(15f, IntervalFloat(-90f, 90f))
            validateMinSharpness()
            // brightness interval
            IntervalDouble(0.11, 0.75)
            // 0.11 lies inside 0 to 1, so the lower brightness bound passes.
            checkDoubleInterval(0.11, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.75, IntervalDouble(0.0, 1.0))
            // contrast interval
            IntervalDouble(0.25, 0.8)
            checkDoubleInterval(0.25, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(0.8, IntervalDouble(0.0, 1.0))
            // unique intensity levels
            checkDoubleInterval(0.525, IntervalDouble(0.0, 1.0))
        }
    }
}
