// Stand-in for the SDK's native detection engine: the engine's registry that supplies the document
// detector model and image processor. No native code runs: the processor finds no document and reads
// no text. Access stays behind the SDK's licence: like DotDocumentLibrary, the module is handed out only
// when the licence contract enables the document feature.
package com.bribetra.dot.autocapture

import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.sam.image.SamColorImage
import com.bribetra.dot.sam2.DetectionOwner
import com.bribetra.dot.sam2.SamImageProcessor
import com.sun.jna.Memory

internal val engineRegistry = EngineRegistry()

internal class EngineRegistry {
    private val engine = EngineModule()

    val module: EngineModule
        get() {
            check(DotSdk.getSession().license.contract?.dot?.mobile?.document?.enabled == true) {
                "Document feature is not licensed."
            }
            return engine
        }
}

internal class EngineModule {
    private val detector = DetectionOwner()
    private val processor = NoDocumentImageProcessor()

    fun detectorModel(): DetectionOwner = detector

    fun imageProcessor(): SamImageProcessor = processor
}

/** Finds no document: outputs stay as given (zero corners, zero parameters); process reports a text length of 0. */
internal class NoDocumentImageProcessor : SamImageProcessor {
    override fun crop(src: SamColorImage, x: Int, y: Int, dst: SamColorImage) = Unit

    override fun transform(src: SamColorImage, contour: IntArray, dst: SamColorImage, warpedContour: IntArray) = Unit

    override fun computeParameters(
        image: SamColorImage, contour: IntArray, warpedContour: IntArray, imageParameters: DoubleArray,
        width: IntArray, height: IntArray, distance: IntArray,
    ) = Unit

    override fun process(
        image: SamColorImage, imageData: Memory, others: Memory, total: ByteArray, pitch: IntArray,
        yaw: IntArray, roll: IntArray, scale: IntArray, dpi: IntArray,
    ) {
        pitch.fill(0)
    }
}
