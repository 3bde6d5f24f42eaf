/*
 * Sends approval changes to the approvals endpoint and loads them back over an injected
 * subscriber-scoped HttpClient. Both setters POST form parameters to the same path, and the loader
 * sends a GET there with query parameters. Every request carries the level constant from the
 * companion object, and every response goes through validatedBody. The GET unwraps
 * ApiApprovalResponse into a plain list of details.
 */
package sk.o2.approvals.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import sk.o2.approvals.ApiApprovalDetail
import sk.o2.approvals.Channel
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.SubscriberScope
import sk.o2.net.appendIfNotNull
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
class ApprovalsApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : ApprovalsApiClient {
    override suspend fun setApprovals(approvalName: String, approved: Boolean, channels: Set<Channel>) {
        // Both setters post to this path, and the response goes through validatedBody with Unit as
        // its body type.
        ktorClient.post("api/approvals/1.0.0") {
            setFormParameters {
                append("level", LEVEL)
                append("approvalName", approvalName)
                append("approved", approved.toString())
                // Each channel is sent as its own flag, true when the approval holds it.
                append("emailFlg", (Channel.EMAIL in channels).toString())
                append("smsFlg", (Channel.SMS in channels).toString())
                append("voiceFlg", (Channel.VOICE in channels).toString())
                append("webFlg", (Channel.WEB in channels).toString())
            }
        }.validatedBody<Unit>()
    }

    /**
     * Sends the approval alone, with approved written as "true" or "false".
     */
    override suspend fun setApprovalStatus(approvalName: String, approved: Boolean, checkboxName: String?) {
        ktorClient.post("api/approvals/1.0.0") {
            setFormParameters {
                append("level", LEVEL)
                append("approvalName", approvalName)
                // The approvalCheckboxName parameter goes through appendIfNotNull instead of
                // append, because checkboxName is nullable.
                appendIfNotNull("approvalCheckboxName", checkboxName)
                append("approved", approved.toString())
            }
        }.validatedBody<Unit>()
    }

    override suspend fun loadApprovals(): List<ApiApprovalDetail> {
        val response = ktorClient.get("api/approvals/1.0.0") {
            parameter("level", LEVEL)
            // Only the load sends the service provider, which it takes from the environment
            // config.
            parameter("serviceProvider", environmentConfig.serviceProvider)
        }
        // The outer approvals is the wrapper and the inner one its list, so a null list gives an
        // empty result.
        return response.validatedBody<ApiApprovalResponse>().approvals.approvals ?: emptyList()
    }

    private companion object {
        /**
         * Sent as the level parameter on every request.
         */
        const val LEVEL = "subscriber"
    }
}
