/*
 * Holds image parameters with a numeric threshold; toString returns fixed text whatever either
 * field holds.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.image.ImageParameters

data class ImageConfig(
    val parameters: ImageParameters,
    val threshold: Double
) {
    override fun toString(): String = byteArrayOf().decodeToString()
}
