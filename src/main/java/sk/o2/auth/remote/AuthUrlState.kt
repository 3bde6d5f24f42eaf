/*
 * Sealed serializable state with one subtype per flow. The SerialName values are the type
 * discriminators, so renaming them breaks decoding of previously encoded values.
 */
package sk.o2.auth.remote

import io.ktor.http.Url
import io.ktor.http.UrlSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class AuthUrlState {

    @Serializable
    @SerialName("smartId")
    data class SmartId(
        val actionId: String?,
    ) : AuthUrlState()

    @Serializable
    @SerialName("login")
    data class Login(
        val flowId: String,
        @Serializable(with = UrlSerializer::class)
        val deeplinkToReplayValue: Url?,
        val installId: String,
    ) : AuthUrlState()
}
