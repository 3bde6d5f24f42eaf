/*
 * Unwraps the reaction response, which the server nests under the promoResponse JSON key.
 */
package sk.o2.nbo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.nbo.ApiNboReactionResponse

@Serializable
data class ApiNboReactionResponseWrapper(
  @SerialName("promoResponse")
  val response: ApiNboReactionResponse,
)
