/*
 * Turns a GdprLogEntry into one audit call. It generates a fresh id, flattens the params into a
 * sorted text payload and fills session, package name and IP from the injected providers. It then
 * returns the id; SingleIn keeps one instance per AppScope.
 */
package sk.o2.gdpr

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.uuid.Uuid
import sk.o2.device.DeviceMetadataProvider
import sk.o2.global.GlobalTokenHelper
import sk.o2.net.IpAddressProvider
import sk.o2.uuid.UuidGenerator

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
internal class GdprLoggerImpl(
    private val apiClient: GdprApiClient,
    private val ipAddressProvider: IpAddressProvider,
    private val globalTokenHelper: GlobalTokenHelper,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val uuidGenerator: UuidGenerator
) : GdprLogger {
    override suspend fun log(entry: GdprLogEntry): Uuid {
        val uniqueId = uuidGenerator.generate()

        // Sorting by key makes the payload independent of map order: {b=2, a=1} becomes "a=1 |
        // b=2", and an empty map gives "".
        val payload = entry.params.entries
            .sortedBy { it.key }
            .joinToString(" | ") { "${it.key}=${it.value}" }

        val timestamp = entry.timestamp.toString()

        apiClient.gdprAuditLog(
            uniqueId = uniqueId,
            sessionId = (globalTokenHelper.loadCachedToken())?.value ?: "",
            platform = "android",
            url = deviceMetadataProvider.getPackageName(),
            timestamp = timestamp,
            ipAddress = ipAddressProvider.getIpAddress() ?: "",
            payload = payload,
            extraParams = entry.extraParams
        )

        // The returned id is the same one sent as uniqueId.
        return uniqueId
    }
}
