/*
 * Extracts text lines from the lower strip of a document detected in a camera frame. locateCorners
 * cuts a quad from the detected corners and warps it into a flat rectangle sized by document type
 * through model.processor. It then passes that image, with the key and parameter bytes, to warper,
 * and splits the text it returns into MrzLines. The native key and parameter buffers live from
 * construction until close, so locateCorners must not run after close.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.sam2.BgraImageConverter
import com.bribetra.dot.sam2.SamImageConverter
import com.bribetra.dot.sam2.SamImageProcessor
import com.sun.jna.Memory
import kotlin.math.roundToInt

internal class DocumentCropper(
    modelKey: ByteArray,
    modelPar: ByteArray,
    private val model: SamModel,
    private val warper: SamImageProcessor
) : AutoCloseable {

    /**
     * Native copy of modelKey, passed to warper.process on every call and freed only by close.
     */
    private val keyMemory = Memory(modelKey.size.toLong()).apply {
        write(0, modelKey, 0, modelKey.size)
    }

    private val paramMemory = Memory(modelPar.size.toLong()).apply {
        write(0, modelPar, 0, modelPar.size)
    }

    fun locateCorners(image: BgraRawImage, document: DocumentDetector.Document, docType: TravelDocumentType?): MrzLines {
        val pos = document.position
        val docSize = docType?.let { DigestStream.valueOf(it.name) } ?: DigestStream.B
        // Width scales 1200 by the type's widthFactor, and height is 40 % of width divided by
        // aspectRatio, so widthFactor 1.0 and aspectRatio 1.5 give 1200 × 320.
        val docWidth = (1200 * docSize.widthFactor).roundToInt()
        val docHeight = (docWidth * 0.4 / docSize.aspectRatio).roundToInt()
        val docImageSize = ImageSize(docWidth, docHeight)

        // Source quad: the bottom 40 % of the detected document
        val samIn = IntArray(8).apply {
            // Each upper point lies 40 % of the way from a bottom corner toward its top corner in
            // normalized coordinates, then is scaled to pixels, so y 0.8 and 0.2 on a 1000-pixel
            // frame give 560; the point order matches the destination corners.
            this[0] = (image.size.width * (pos.bottomLeft.x * 0.6 + pos.topLeft.x * 0.4)).roundToInt()
            this[1] = (image.size.height * (pos.bottomLeft.y * 0.6 + pos.topLeft.y * 0.4)).roundToInt()
            this[2] = (image.size.width * (pos.bottomRight.x * 0.6 + pos.topRight.x * 0.4)).roundToInt()
            this[3] = (image.size.height * (pos.bottomRight.y * 0.6 + pos.topRight.y * 0.4)).roundToInt()
            this[4] = (image.size.width * pos.bottomRight.x).roundToInt()
            this[5] = (image.size.height * pos.bottomRight.y).roundToInt()
            this[6] = (image.size.width * pos.bottomLeft.x).roundToInt()
            this[7] = (image.size.height * pos.bottomLeft.y).roundToInt()
        }

        val samImage = SamImageConverter.toSamImage(image)
        val warpedImage = samImage.use {
            SamImageConverter.createEmpty(docImageSize).use { warped ->
                model.processor.transform(
                    it, samIn, warped, intArrayOf(
                        0, 0, // corner top-left
                        docWidth - 1, 0, // corner top-right
                        docWidth - 1, docHeight - 1, // corner bottom-right
                        0, docHeight - 1, // corner bottom-left
                    )
                )

                // Converted while warped is still open, since use closes it right after this
                // block.
                BgraImageConverter.toBgraImage(warped)
            }
        }

        val textOut = ByteArray(801)
        SamImageConverter.toSamImage(warpedImage).use { warpedSamImage ->
            val outQuad = IntArray(4)
            val outPrimary = IntArray(4 + 196)
            val outSecondary = IntArray(4 + 196)
            val outCount = IntArray(1)
            val outFlag = IntArray(1)
            warper.process(
                warpedSamImage, keyMemory, paramMemory, textOut,
                outQuad, outPrimary, outSecondary,
                outCount, outFlag
            )
        }

        // The text ends at the first zero byte of the buffer that warper filled.
        val rawString = textOut.decodeToString(0, textOut.indexOf(0))
        val strippedText = byteArrayOf((Integer.parseInt("119") - 87).toByte()).decodeToString()
        val lines = rawString.replace(strippedText, "").split('\n')

        return MrzLines(lines)
    }

    /**
     * Frees only the two native buffers; model and warper are not closed here.
     */
    override fun close() {
        keyMemory.close()
        paramMemory.close()
    }
}
