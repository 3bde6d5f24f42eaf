/*
 * Serializable holder for one image's data kept as a string.
 */
package sk.o2.facereco.imagedummies

import kotlinx.serialization.Serializable

@Serializable
internal data class Image(
    val imageData: String
)
