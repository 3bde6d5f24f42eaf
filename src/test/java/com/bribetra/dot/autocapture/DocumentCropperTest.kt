package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.sam.image.SamColorImage
import com.bribetra.dot.sam2.SamImageProcessor
import com.sun.jna.Memory
import org.junit.Assert.assertEquals
import org.junit.Test

class DocumentCropperTest {

    private class TextProcessor(private val text: String) : SamImageProcessor {
        override fun transform(src: SamColorImage, contour: IntArray, dst: SamColorImage, warpedContour: IntArray) = Unit
        override fun computeParameters(image: SamColorImage, contour: IntArray, warpedContour: IntArray, imageParameters: DoubleArray, width: IntArray, height: IntArray, distance: IntArray) = Unit
        override fun crop(src: SamColorImage, x: Int, y: Int, dst: SamColorImage) = Unit
        override fun process(image: SamColorImage, imageData: Memory, others: Memory, total: ByteArray, pitch: IntArray, yaw: IntArray, roll: IntArray, scale: IntArray, dpi: IntArray) {
            text.encodeToByteArray().copyInto(total)
        }
    }

    @Test
    fun recognisedTextIsSplitIntoItsLines() {
        val processor = TextProcessor("ABC<<1\nDEF<<2")
        val document = DocumentDetector.Document(
            DetectionPosition(PointDouble(0.0, 0.0), PointDouble(1.0, 0.0), PointDouble(1.0, 1.0), PointDouble(0.0, 1.0)),
            1.0, 1.0, ImageParameters(0.5, 0.5, 0.0)
        )
        val image = BgraRawImage(ImageSize(4, 4), ByteArray(64))

        val lines = DocumentCropper(byteArrayOf(1), byteArrayOf(1), SamModel(processor), processor).use {
            it.locateCorners(image, document, TravelDocumentType.TD3)
        }

        assertEquals(listOf("ABC<<1", "DEF<<2"), lines.lines)
    }
}
