/*
 * Wraps one FrameSnapshot and its DeltaResult statistics as read-only values taken from the
 * snapshot at construction: image, document, travel document type, MRZ and validator identifiers.
 * Equality, hashing and toString are written by hand over those five values plus statistics. As a
 * result, two detections built from different snapshot objects compare equal whenever these values
 * match.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.autocapture.FrameSnapshot
import com.bribetra.dot.client.DeltaResult
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters

/**
 * The snapshot is a plain constructor parameter, not a property, so only the values read into the
 * initializers below outlive construction.
 */
public class DocumentAutoCaptureDetection internal constructor(
    snapshot: FrameSnapshot,
    val statistics: DeltaResult,
) {
    val bgraRawImage = snapshot.image
    val document = snapshot.frameParameters.document
    val travelDocumentType = snapshot.frameParameters.travelDocumentType
    /**
     * This is null when the snapshot has no MRZ recognition result, and also when that result
     * holds no zone.
     */
    val machineReadableZone = snapshot.frameParameters.mrzRecognitionResult?.machineReadableZone
    val validatorIdentifiers = snapshot.detections

    /**
     * Compares the same six values that hashCode mixes, so adding a property means updating
     * equals, hashCode and toString together to keep them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentAutoCaptureDetection) return false

        if (this.bgraRawImage != other.bgraRawImage) return false
        if (this.document != other.document) return false
        if (this.travelDocumentType != other.travelDocumentType) return false
        if (this.machineReadableZone != other.machineReadableZone) return false
        if (this.validatorIdentifiers != other.validatorIdentifiers) return false
        if (this.statistics != other.statistics) return false

        return true
    }

    /**
     * Combines the values with the usual 31 multiplier, and a null nullable value contributes 0.
     */
    override fun hashCode(): Int {
        var result = bgraRawImage.hashCode()
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (travelDocumentType?.hashCode() ?: 0)
        result = 31 * result + (machineReadableZone?.hashCode() ?: 0)
        result = 31 * result + validatorIdentifiers.hashCode()
        result = 31 * result + statistics.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentAutoCaptureDetection(bgraRawImage=$bgraRawImage, document=$document, travelDocumentType=$travelDocumentType, machineReadableZone=$machineReadableZone, validatorIdentifiers=$validatorIdentifiers, statistics=$statistics)"
    }

}
