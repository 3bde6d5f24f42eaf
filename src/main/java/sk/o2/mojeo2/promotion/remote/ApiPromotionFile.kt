/*
 * A serializable promotion file holding its type, path, optional aspect ratio and optional
 * priority.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiPromotionFile(
    val type: String,
    val filePath: String,
    val aspectRatio: Float?,
    val guiPriority: Int?
)
