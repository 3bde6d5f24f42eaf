/*
 * Routes text recognition, perspective warping and document detection with image parameters to the
 * native document library held in library2. The same library instance is also handed to
 * AbstractCropper. Each method passes the caller's images and arrays straight through with fixed
 * integer settings and lets the native call fill the output buffers. A nonzero return code from
 * any of the three becomes a SamException.
 */
package com.bribetra.dot.sam2

import com.bribetra.dot.sam.document.DocumentSamLibrary
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory

internal class DocumentSamWrapper(private val library2: DocumentSamLibrary) : AbstractCropper(library2), SamImageProcessor {

    override fun process(image: SamColorImage, needViz: Memory, clearDocument: Memory, resultData: ByteArray,
            resultLength: IntArray, dataStringOffset: IntArray, dataStringMaxLength: IntArray,
            dataStringLengths: IntArray, coordinates: IntArray) {
        val documentSize = 5
        val recognitionMode = 4

        val errorCode = library2.samRecognizeModelTextC(image, documentSize, needViz, clearDocument, recognitionMode,
                200, resultData, resultLength, dataStringOffset, dataStringMaxLength, dataStringLengths, coordinates)
        // Any nonzero code is thrown, so callers read the filled arrays only after a normal
        // return.
        if (errorCode != 0) throw SamException(errorCode)
    }

    override fun transform(
        image: SamColorImage,
        ptr: IntArray,
        transformed: SamColorImage,
        nullptr: IntArray
    ) {
        val interpolation = 0

        val errorCode = library2.samWarpPerspectiveC(image, ptr, transformed, nullptr, interpolation)
        // The transformed image holds the warp result only when the code is zero.
        if (errorCode != 0) throw SamException(errorCode)
    }

    override fun computeParameters(
        image: SamColorImage,
        buffer: IntArray,
        modelSize: IntArray,
        scale: DoubleArray,
        offset: IntArray,
        padding: IntArray,
        texture: IntArray
    ) {
        val viz = 1

        val interpolation = 1

        val image2DocumentPerspective = 0

        val document2ImagePerspective = 0

        // Holds the native return code, checked against zero like the other two calls.
        val image2DocumentParams = library2.samDetectDocumentCWithImageParameters(image, viz,
                interpolation, image2DocumentPerspective, document2ImagePerspective, buffer, modelSize, scale,
                offset, padding, texture)
        if (image2DocumentParams != 0) throw SamException(image2DocumentParams)
    }

}
