/*
 * Carries the state of one processed auto-capture frame: the camera image, the face if one was
 * found, the device tilt angles, the validator identifiers applied and the capture statistics. The
 * constructor sets every value once, equals compares them field by field, and hashCode and
 * toString are built from the same fields.
 */
package com.bribetra.dot.face.autocapture

import com.bribetra.dot.client.DeltaResult as FaceAutoCaptureStatistics
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

/**
 * Data of a processed face auto capture frame.
 */
class FaceAutoCaptureDetection {
    /**
     * Device camera image
     */
    val bgrRawImage: BgrRawImage

    /**
     * The last observed Face (null if no face was detected)
     */
    val face: FaceDetector.Face?

    /**
     * The last observed device TiltAngles
     */
    val deviceTiltAngles: TiltAngles?

    /**
     * The last applied validator identifiers
     */
    val validatorIdentifiers: MutableList<String>

    /**
     * The last capture statistics
     */
    val statistics: FaceAutoCaptureStatistics

    constructor(
        bgrRawImage: BgrRawImage,
        face: FaceDetector.Face?,
        deviceTiltAngles: TiltAngles?,
        validatorIdentifiers: MutableList<String>,
        statistics: FaceAutoCaptureStatistics
    ) {
        this.bgrRawImage = bgrRawImage
        this.face = face
        this.deviceTiltAngles = deviceTiltAngles
        // The list is stored as passed, without a copy, so later changes made through the caller's
        // reference change this object's equality and hash.
        this.validatorIdentifiers = validatorIdentifiers
        this.statistics = statistics
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceAutoCaptureDetection) return false

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        if (deviceTiltAngles != other.deviceTiltAngles) return false
        if (validatorIdentifiers != other.validatorIdentifiers) return false
        if (statistics != other.statistics) return false

        return true
    }

    /**
     * Standard 31-multiplier hash. The tilt angles contribute only the hash of their angle
     * property, or 0 when either the tilt angles or that angle is null.
     */
    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + (face?.hashCode() ?: 0)
        result = 31 * result + (deviceTiltAngles?.angle?.hashCode() ?: 0)
        result = 31 * result + validatorIdentifiers.hashCode()
        result = 31 * result + statistics.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaceAutoCaptureDetection(bgrRawImage=$bgrRawImage, face=$face, deviceTiltAngles=$deviceTiltAngles, validatorIdentifiers=$validatorIdentifiers, statistics=$statistics)"
    }


}
