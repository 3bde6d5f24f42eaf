/*
 * Serializable wrapper for a list of Image entries, visible only in this file.
 */
package sk.o2.facereco.imagedummies

import kotlinx.serialization.Serializable

@Serializable
private data class Images(
    val images: List<Image>
)
