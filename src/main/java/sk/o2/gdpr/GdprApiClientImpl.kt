/*
 * Posts the audit record as a form body to a relative, versioned endpoint through the injected
 * Ktor HttpClient, then passes the response through validatedBody. Metro binds it as the
 * GdprApiClient for AppScope.
 */
package sk.o2.gdpr

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import kotlin.uuid.Uuid
import sk.o2.net.setFormBody
import sk.o2.net.validatedBody

@ContributesBinding(AppScope::class)
@Inject
internal class GdprApiClientImpl(
    private val ktorClient: HttpClient,
) : GdprApiClient {
    /**
     * GDPR (General Data Protection Regulation) log service
     */
    override suspend fun gdprAuditLog(
        uniqueId: Uuid,
        sessionId: String,
        platform: String,
        url: String,
        timestamp: String,
        ipAddress: String,
        payload: String,
        extraParams: Map<String, String>,
    ) {
        // The path is relative, so the host comes from the HttpClient's own configuration, and the
        // body is read as Unit, so nothing is returned.
        ktorClient
            .post("api/gdprAuditLog/1.0.0") {
                setFormBody {
                    // Uuid.toString gives the standard hyphenated hex form.
                    append("uniqueId", uniqueId.toString())
                    append("sessionId", sessionId)
                    append("platform", platform)
                    append("url", url)
                    append("timestamp", timestamp)
                    append("ipAddress", ipAddress)
                    append("payload", payload)
                    // Extra params are appended after the fixed fields, in the map's iteration
                    // order, and their keys are not checked against the fixed names.
                    extraParams.forEach {
                        append(it.key, it.value)
                    }
                }
            }.validatedBody<Unit>()
    }
}
