/*
 * Fetches the subscriber's wrapped pages only inside the configured availability window and turns
 * API failures into WrappedException types. The window flag is read once, before any network call.
 */
package sk.o2.mojeo2.wrapped.data

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.mojeo2.wrapped.remote.ApiPage
import sk.o2.mojeo2.wrapped.remote.WrappedApiClient
import sk.o2.net.ApiException
import sk.o2.subscriber.SubscriberId

@Inject
class WrappedRepository(
    private val apiClient: WrappedApiClient,
    private val subscriberId: SubscriberId,
    private val configDao: ConfigDao,
    private val clock: Clock,
) {
    suspend fun fetchWrappedData(): List<ApiPage> {
        // The same clock instant is compared against both bounds.
        val time = clock.toEpochMillis()
        val isWrappedAvailable = configDao
            .isWrappedAvailable(time)
            .first()

        // Outside the window the caller gets NotFound, the same error as a 404 from the API.
        if (isWrappedAvailable != true) {
            throw WrappedException.NotFound()
        }

        return try {
            apiClient.fetchWrapped(subscriberId)
        } catch (e: ApiException) {
            // Only 400 and 404 are remapped; a 500, for example, is rethrown as the original
            // ApiException.
            throw when (e.code) {
                400 -> WrappedException.NotReady()
                404 -> WrappedException.NotFound()
                else -> e
            }
        }
    }
}
