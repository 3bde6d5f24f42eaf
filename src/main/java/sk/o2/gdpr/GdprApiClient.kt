/*
 * Declares one suspending call that sends an audit record made of fixed fields plus any extra
 * key-value pairs.
 */
package sk.o2.gdpr

import kotlin.uuid.Uuid

internal interface GdprApiClient {
    suspend fun gdprAuditLog(
        uniqueId: Uuid,
        sessionId: String,
        platform: String,
        url: String,
        timestamp: String,
        ipAddress: String,
        payload: String,
        extraParams: Map<String, String>,
    )
}
