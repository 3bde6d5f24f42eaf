/*
 * JSON request body that sends its source field under the name sourceSystemId, with a fixed
 * default.
 */
package sk.o2.mojeo2.checkout.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartSessionRequest(@SerialName("sourceSystemId") val source: String = "ESHOP_MA")
