package sk.o2.approvals.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.UtilsKt
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import sk.o2.approvals.db.createStatement
import sk.o2.base.EnvironmentConfig
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.subscriber.SubscriberScope

@ContributesBinding(SubscriberScope::class)
@Inject
class ApprovalsApiClientImpl(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : ApprovalsApiClient {
    /**
     * Both setters post to the same URL, so the server tells them apart only by the form fields.
     */
    override suspend fun setApprovals(subscriberId: String, enabled: Boolean, channels: Set<String>) {
        val builder = HttpRequestBuilder()
        val method = HttpMethod.c
        builder.method = method
        builder.url("api/approvals/1.0.0")
        builder.setFormParameters {
            append("subscriberId", subscriberId)
            append("enabled", enabled.toString())
            // The form gets one "channels" entry for each element of the set.
            appendAll("channels", channels)
        }
        builder.method = method
        // The response is never read; the call only has to complete.
        HttpStatement(builder, ktorClient).execute()
    }

    /**
     * Sends a single channel, with approve written as "true" or "false".
     */
    override suspend fun setApprovalStatus(subscriberId: String, approve: Boolean, channel: String) {
        val builder = HttpRequestBuilder()
        val method = HttpMethod.c
        builder.method = method
        builder.url("api/approvals/1.0.0")
        builder.setFormParameters {
            append("subscriberId", subscriberId)
            append("channel", channel)
            append("approve", approve.toString())
        }
        builder.method = method
        HttpStatement(builder, ktorClient).execute()
    }

    override suspend fun loadApprovals(): List<*> {
        val builder = HttpRequestBuilder()
        builder.url("api/approvals/1.0.0")
        UtilsKt.b(builder, "level", "subscriber")
        UtilsKt.b(builder, "serviceProvider", environmentConfig.serviceProvider)
        val statement = builder.createStatement(HttpMethod.b, builder, ktorClient)
        val response = statement.execute()
        // A null approvals list becomes an empty list, so callers never receive null.
        return response.validatedBody<ApiApprovalResponse>().approvals.approvals ?: emptyList<Any>()
    }
}
