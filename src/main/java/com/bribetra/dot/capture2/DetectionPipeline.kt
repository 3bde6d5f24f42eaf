/*
 * Closeable generic pipeline type; its nested holder pairs an image, a nullable face and a
 * YuvFrame.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.convert.YuvFrame

interface DetectionPipeline<IMAGE, FACE, DETECTION, RESULT> : AutoCloseable {
    data class ImageFaceDetection<IMAGE, FACE>(
        val image: IMAGE,
        val face: FACE?,
        val quality: YuvFrame
    )
}
