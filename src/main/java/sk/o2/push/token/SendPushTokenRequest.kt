/*
 * Serializes a push token, sending it under the field name registrationToken.
 */
package sk.o2.push.token

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class SendPushTokenRequest(
    @SerialName("registrationToken") val pushToken: String
)
