/*
 * Holds the final capture output: the image, an optional document, travel document type, MRZ and
 * content bytes. Because content is a ByteArray, equals and hashCode are overridden to compare
 * array contents instead of array references.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

public data class DocumentAutoCaptureResult internal constructor(
    val bgraRawImage: BgraRawImage,
    val document: DocumentDetector.Document?,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?,
    val content: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentAutoCaptureResult

        if (bgraRawImage != other.bgraRawImage) return false
        if (document != other.document) return false
        if (travelDocumentType != other.travelDocumentType) return false
        if (machineReadableZone != other.machineReadableZone) return false
        // contentEquals on nullable arrays returns true when both are null and false when only one
        // is null.
        return content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        var result = bgraRawImage.hashCode()
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (travelDocumentType?.hashCode() ?: 0)
        result = 31 * result + (machineReadableZone?.hashCode() ?: 0)
        // contentHashCode yields 0 for a null array, which stays consistent with equals treating
        // two nulls as equal.
        result = 31 * result + content.contentHashCode()
        return result
    }
}
