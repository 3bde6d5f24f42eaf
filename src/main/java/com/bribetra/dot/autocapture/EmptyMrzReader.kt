/*
 * An MrzReader that does no reading: read ignores the image, document and type, and close releases
 * nothing.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.MrzReader
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * No-op MRZ reader.
 */
internal class EmptyMrzReader: MrzReader {

    override fun read(
        image: BgraRawImage,
        document: DocumentDetector.Document,
        travelDocumentType: TravelDocumentType
    ): MrzReader.Result {
        // A new default Result is built on every call, whatever the input.
        return MrzReader.Result()
    }

    override fun close() {

    }
}
