/*
 * Describes a retention offer by its required id and optional header, label and description.
 */
package sk.o2.services.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiServiceRetentionOffer(
    val id: String,
    val header: String?,
    val label: String?,
    val description: String?,
)
