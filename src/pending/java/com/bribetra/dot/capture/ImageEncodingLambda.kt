/*
 * Invoking pairs the corner's name with the image bytes produced by the encoder's face settings.
 */
package com.bribetra.dot.capture

class ImageEncodingLambda(
    val result: CornerImagePair,
    val encoder: CaptureFrameProcessor
) {

    suspend operator fun invoke(): Pair<String, ByteArray> {
        return result.corner.name to encoder.faceSettings.encodeImage(
            image = result.image
        )
    }

}
