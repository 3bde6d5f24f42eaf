/*
 * Data class describing an app slot, with JSON adapter generation requested. Only productId and
 * type are non-null.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiAppSlot(
    val allowedModification: String?,
    val apps: ApiApps?,
    val assignedAppId: String?,
    val productId: String,
    val productName: String?,
    val type: String,
)
