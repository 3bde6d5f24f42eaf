/*
 * Posts an Nbo answer as form fields through the subscriber-qualified HTTP client and returns the
 * reaction taken out of its promoResponse wrapper.
 */
package sk.o2.nbo.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.ApiNboReactionResponse
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboApiClient
import sk.o2.nbo.NboId
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@Inject
@ContributesBinding(SubscriberScope::class)
class NboApiClientV2(
    @SubscriberQualifier private val ktorClient: HttpClient,
) : NboApiClient {
    /**
     * Sends the values as form parameters rather than JSON.
     */
    override suspend fun sendAnswer(nboId: NboId, answerId: NboAnswerId, msisdn: Msisdn?): ApiNboReactionResponse {
        // The path is relative, so the injected client has to supply the host.
        val response = ktorClient.post("api/offer/2.0.0") {
            setFormParameters {
                append("nboId", nboId.value)
                append("answerId", answerId.value)
                // A null msisdn leaves the field out entirely rather than sending an empty value.
                msisdn?.let { append("msisdn", it.value) }
            }
        }
        // The whole wrapper is decoded here, and only its inner response reaches callers.
        val wrapper = response.validatedBody<ApiNboReactionResponseWrapper>()
        return wrapper.response
    }
}
