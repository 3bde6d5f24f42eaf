package com.bribetra.dot.face.autocapture

import com.bribetra.dot.capture.checkSizeIntervalMax
import com.bribetra.dot.capture.checkSizeIntervalMin
import com.bribetra.dot.common.checkDoubleInterval
import com.bribetra.dot.common.checkInterval
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.core.validation.IntervalFloat
import java.io.Serializable

/**
 * Defines thresholds for quality attributes controlling captured face image quality.
 * Minimum confidence (0.15), minimum sharpness (0.2832) and minimum edge distance to image shorter side ratio (0.05) are fixed.
 * @p maxDevicePitchAngle Maximum device pitch angle.
 * @p sizeInterval Minimum and maximum face size.
 * @p pitchAngleInterval Minimum and maximum face pitch.
 * @p yawAngleInterval Minimum and maximum face yaw.
 * @p brightnessInterval Brightness required for detected face, with minimum and maximum values in <0.0 ;1.0>.
 * @p contrastInterval Contrast required for detected face.
 * @p minUniqueIntensityLevels Minimum unique intensity levels required for detected face.
 * @p minBackgroundUniformity Minimum background uniformity levels required for detected face.
 * @p minMouthStatusScore Minimum mouth status score of the detected face.
 * @p minEyesStatusScore Minimum eyes status score of the detected face.
 */
class QualityAttributeThresholds(
    val maxDevicePitchAngle: Float,
    val sizeInterval: IntervalDouble,
    val pitchAngleInterval: IntervalFloat? = null,
    val yawAngleInterval: IntervalFloat? = null,
    val brightnessInterval: IntervalDouble? = null,
    val contrastInterval: IntervalDouble? = null,
    val minUniqueIntensityLevels: Double? = null,
    val minBackgroundUniformity: Double? = null,
    val minMouthStatusScore: Double? = null,
    val minEyesStatusScore: Double? = null
) : Serializable {

    /**
     * The checks run in the order toString lists the fields. The fixed confidence (0.15),
     * sharpness (0.2832) and edge ratio (0.05) are checked alongside the arguments.
     */
    init {
        checkDoubleInterval(0.15, IntervalDouble(0.0, 1.0))
        // Device pitch is checked against 0..90, so a negative value is out of range. Face pitch
        // and yaw use -90..90.
        checkInterval(maxDevicePitchAngle, IntervalFloat(0f, 90f))
        checkSizeIntervalMin(sizeInterval.min)
        checkSizeIntervalMax(sizeInterval.max)
        // Null optional intervals and scores are not checked at all.
        pitchAngleInterval?.let {
            checkInterval(pitchAngleInterval.min, IntervalFloat(-90f, 90f))
            checkInterval(pitchAngleInterval.max, IntervalFloat(-90f, 90f))
        }
        yawAngleInterval?.let {
            checkInterval(yawAngleInterval.min, IntervalFloat(-90f, 90f))
            checkInterval(yawAngleInterval.max, IntervalFloat(-90f, 90f))
        }
        checkDoubleInterval(0.2832, IntervalDouble(0.0, 1.0))
        brightnessInterval?.let {
            checkDoubleInterval(it.min, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(it.max, IntervalDouble(0.0, 1.0))
        }
        contrastInterval?.let {
            checkDoubleInterval(it.min, IntervalDouble(0.0, 1.0))
            checkDoubleInterval(it.max, IntervalDouble(0.0, 1.0))
        }
        minUniqueIntensityLevels?.let {
            checkDoubleInterval(it, IntervalDouble(0.0, 1.0))
        }
        minBackgroundUniformity?.let {
            checkDoubleInterval(it, IntervalDouble(0.0, 1.0))
        }

        minMouthStatusScore?.let {
            checkDoubleInterval(it, IntervalDouble(0.0, 1.0))
        }
        minEyesStatusScore?.let {
            checkDoubleInterval(it, IntervalDouble(0.0, 1.0))
        }
        checkDoubleInterval(0.05, IntervalDouble(0.0, 1.0))
    }

    /**
     * Builder for [QualityAttributeThresholds].
     */
    @Deprecated("")
    class Builder {

        /**
         * Checks the same fixed minimum confidence as the class init.
         */
        fun validateMinConfidence() {
            checkDoubleInterval(0.15, IntervalDouble(0.0, 1.0))
        }

        /**
         * The angle is checked against 0..90 but not stored.
         */
        fun setMaxDevicePitchAngle(angle: Float) {
            checkInterval(angle, IntervalFloat(0f, 90f))
        }

        /**
         * Checks the same fixed minimum sharpness as the class init.
         */
        fun validateMinSharpness() {
            checkDoubleInterval(0.2832, IntervalDouble(0.0, 1.0))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualityAttributeThresholds) return false

        // Comparisons of a constant with itself never fail, so equality depends only on the
        // constructor fields.
        if (0.15 != 0.15) return false
        if (maxDevicePitchAngle != other.maxDevicePitchAngle) return false
        if (sizeInterval != other.sizeInterval) return false
        if (pitchAngleInterval != other.pitchAngleInterval) return false
        if (yawAngleInterval != other.yawAngleInterval) return false
        if (0.2832 != 0.2832) return false
        if (brightnessInterval != other.brightnessInterval) return false
        if (contrastInterval != other.contrastInterval) return false
        if (minUniqueIntensityLevels != other.minUniqueIntensityLevels) return false
        if (minBackgroundUniformity != other.minBackgroundUniformity) return false
        if (minMouthStatusScore != other.minMouthStatusScore) return false
        if (minEyesStatusScore != other.minEyesStatusScore) return false
        if (0.05 != 0.05) return false

        return true
    }

    /**
     * Field order follows toString, with the fixed constants in their slots. Equal constants add
     * the same amount to every hash.
     */
    override fun hashCode(): Int {
        var result = 0.15.hashCode()
        result = 31 * result + maxDevicePitchAngle.hashCode()
        result = 31 * result + sizeInterval.hashCode()
        result = 31 * result + (pitchAngleInterval?.hashCode() ?: 0)
        result = 31 * result + (yawAngleInterval?.hashCode() ?: 0)
        result = 31 * result + 0.2832.hashCode()
        result = 31 * result + (brightnessInterval?.hashCode() ?: 0)
        result = 31 * result + (contrastInterval?.hashCode() ?: 0)
        result = 31 * result + (minUniqueIntensityLevels?.hashCode() ?: 0)
        result = 31 * result + (minBackgroundUniformity?.hashCode() ?: 0)
        // These steps shift the hash by one slot with no added value, the same as a null field
        // hashing to 0.
        result = 31 * result // maxGlassesPresenceScore is always null
        result = 31 * result // maxMaskPresenceScore is always null
        result = 31 * result + (minMouthStatusScore?.hashCode() ?: 0)
        result = 31 * result + (minEyesStatusScore?.hashCode() ?: 0)
        result = 31 * result // maxShadow is always null
        result = 31 * result + 0.05.hashCode()
        return result
    }

    override fun toString(): String {
        return "QualityAttributeThresholds(minConfidence=0.15, maxDevicePitchAngle=$maxDevicePitchAngle, sizeInterval=$sizeInterval, pitchAngleInterval=$pitchAngleInterval, yawAngleInterval=$yawAngleInterval, minSharpness=0.2832, brightnessInterval=$brightnessInterval, contrastInterval=$contrastInterval, minUniqueIntensityLevels=$minUniqueIntensityLevels, minBackgroundUniformity=$minBackgroundUniformity, maxGlassesPresenceScore=null, maxMaskPresenceScore=null, minMouthStatusScore=$minMouthStatusScore, minEyesStatusScore=$minEyesStatusScore, maxShadow=null, minEdgeDistanceToImageShorterSideRatioThreshold=0.05)"
    }


}
