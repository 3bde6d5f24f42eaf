/*
 * Models, for kotlinx serialization, one service affected by a tested action: its product id,
 * name, optional group and action.
 */
package sk.o2.services.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiAffectedService(
    val productId: String,
    val productName: String,
    val serviceGroup: String?,
    val action: String,
)
