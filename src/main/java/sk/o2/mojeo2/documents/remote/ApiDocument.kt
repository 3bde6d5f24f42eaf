/*
 * Serializable form of one document in the remote search response. SerialName maps JSON keys to
 * properties, so label fills category. createdAt stays a raw string, and the nullable fields
 * accept JSON null.
 */
package sk.o2.mojeo2.documents.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDocument(
    val id: String,
    @SerialName("label")
    val category: String,
    @SerialName("businessSubCategory")
    val name: String,
    @SerialName("createdTime")
    val createdAt: String,
    @SerialName("orderNumber")
    val orderId: String?,
    @SerialName("repairNumber")
    val repairId: String?,
    @SerialName("msisdn")
    val msisdn: String?,
    @SerialName("mime")
    val mimeType: String?,
    @SerialName("urlContext")
    val attachmentKey: String?,
)
