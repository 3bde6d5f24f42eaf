/*
 * Encodes the held BGR raw image to JPEG and returns the encoder's result from run.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.image.BgrRawImage

class ProcessImageCoroutine2(private val owner: DetectionPipeline, private val image: BgrRawImage)
{
    suspend fun run() = JpegImageEncoder.encode(image)
}
