/*
 * Carries post-chat review data, with each field nullable so absent keys deserialize, and each
 * mapped to a fixed vc_staffino_genesys serial name.
 */
package sk.o2.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatReview(
    @SerialName("vc_staffino_genesys_gi")
    val conversationId: String?,
    @SerialName("vc_staffino_genesys_eid")
    val personalNumber: String?,
    @SerialName("vc_staffino_genesys_em")
    val email: String?,
    @SerialName("vc_staffino_genesys_ms")
    val msisdn: Long?,
    @SerialName("vc_staffino_genesys_qs")
    val source: String?,
    @SerialName("vc_staffino_genesys_ftta")
    val isTransferToAgentFailed: Boolean?,
)
