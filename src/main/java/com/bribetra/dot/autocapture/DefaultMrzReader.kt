/*
 * Reads a machine-readable zone from a detected document in three stages. First it locates and
 * crops the zone's lines, then parses them into a document type and candidate lines, and then
 * builds the zone from those. An exception in any stage is caught and returned inside a
 * MrzReader.Result together with whatever the earlier stages produced, so read reports failures
 * instead of throwing them. Closing the reader closes only the cropper.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.client.LibraryGuard
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.MrzReader
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrzfactory.DefaultUniversalMrzParser


/**
 * Holds the three stage collaborators; read calls them in the order mrzExtractor, documentParser,
 * zoneBuilder, and each one is fed the previous one's output.
 */
internal class DefaultMrzReader constructor(
    val mrzExtractor: DocumentCropper,
    val documentParser: DocumentLinesParser,
    val zoneBuilder: DefaultUniversalMrzParser
) : MrzReader {

    override fun read(
        image: BgraRawImage,
        document: DocumentDetector.Document,
        travelDocumentType: TravelDocumentType
    ): MrzReader.Result {
        // This check sits outside every try block, so it runs before any image work, and whatever
        // it raises on failure goes straight to the caller instead of into a Result.
        LibraryGuard.requireActivated(LibraryId.DOCUMENT)

        // Error messages below are kept encoded.
        val ofdMrz = try {
            // First stage: the lines of its result feed the parser. If it fails, the Result
            // carries only the exception, because no lines exist yet.
            mrzExtractor.locateCorners(image, document, travelDocumentType)
        } catch (e: Exception) {
            val base = Integer.parseInt("35")
            return MrzReader.Result(
                exception = MrzReader.ReadingException(
                    e,
                    String(byteArrayOf(
                        (base + 50).toByte(), (base + 75).toByte(), (base + 62).toByte(), (base + 63).toByte(),
                        (base + 73).toByte(), (base + 66).toByte(), (base - 3).toByte(), (base + 81).toByte(),
                        (base + 76).toByte(), (base - 3).toByte(), (base + 79).toByte(), (base + 66).toByte(),
                        (base + 64).toByte(), (base + 76).toByte(), (base + 68).toByte(), (base + 75).toByte(),
                        (base + 70).toByte(), (base + 87).toByte(), (base + 66).toByte(), (base - 3).toByte(),
                        (base + 42).toByte(), (base + 47).toByte(), (base + 55).toByte(), (base - 3).toByte(),
                        (base + 81).toByte(), (base + 66).toByte(), (base + 85).toByte(), (base + 81).toByte(),
                        (base + 11).toByte()
                    )))
            )
        }

        // Second stage: if parsing fails, the raw cropped lines are still returned with the
        // exception, so callers can see what was read.
        val parsedLines = try {
            documentParser.parse(ofdMrz.lines)
        } catch (e: Exception) {
            val base = Integer.parseInt("-68")
            return MrzReader.Result(
                rawLines = ofdMrz.lines,
                exception = MrzReader.ReadingException(
                    e,
                    String(byteArrayOf(
                        (base + 153).toByte(), (base + 178).toByte(), (base + 165).toByte(), (base + 166).toByte(),
                        (base + 176).toByte(), (base + 169).toByte(), (base + 100).toByte(), (base + 184).toByte(),
                        (base + 179).toByte(), (base + 100).toByte(), (base + 182).toByte(), (base + 169).toByte(),
                        (base + 183).toByte(), (base + 179).toByte(), (base + 176).toByte(), (base + 186).toByte(),
                        (base + 169).toByte(), (base + 100).toByte(), (base + 184).toByte(), (base + 182).toByte(),
                        (base + 165).toByte(), (base + 186).toByte(), (base + 169).toByte(), (base + 176).toByte(),
                        (base + 100).toByte(), (base + 168).toByte(), (base + 179).toByte(), (base + 167).toByte(),
                        (base + 185).toByte(), (base + 177).toByte(), (base + 169).toByte(), (base + 178).toByte(),
                        (base + 184).toByte(), (base + 100).toByte(), (base + 184).toByte(), (base + 189).toByte(),
                        (base + 180).toByte(), (base + 169).toByte(), (base + 114).toByte()
                    )))
            )
        }

        // Third stage builds the zone from the parsed type and candidate lines. If it fails, both
        // are kept in the Result next to the exception.
        val zone = try {
            zoneBuilder.parse(parsedLines.documentType, parsedLines.candidates)
        } catch (e: Exception) {
            val base = Integer.parseInt("5")
            return MrzReader.Result(
                rawLines = parsedLines.candidates,
                travelDocumentType = parsedLines.documentType,
                exception = MrzReader.ReadingException(
                    e,
                    String(byteArrayOf(
                        (base + 80).toByte(), (base + 105).toByte(), (base + 92).toByte(), (base + 93).toByte(),
                        (base + 103).toByte(), (base + 96).toByte(), (base + 27).toByte(), (base + 111).toByte(),
                        (base + 106).toByte(), (base + 27).toByte(), (base + 107).toByte(), (base + 92).toByte(),
                        (base + 109).toByte(), (base + 110).toByte(), (base + 96).toByte(), (base + 27).toByte(),
                        (base + 72).toByte(), (base + 77).toByte(), (base + 85).toByte(), (base + 27).toByte(),
                        (base + 111).toByte(), (base + 96).toByte(), (base + 115).toByte(), (base + 111).toByte(),
                        (base + 41).toByte()
                    )))
            )
        }
        // Success path: returns the candidate lines, the document type and the built zone
        // together.
        return MrzReader.Result(
        rawLines = parsedLines.candidates,
        travelDocumentType = parsedLines.documentType,
        machineReadableZone = zone
        )
    }

    /**
     * Only the cropper is closed here; the parser and the zone builder are left as they are.
     */
    override fun close() {
        mrzExtractor.close()
    }
}
