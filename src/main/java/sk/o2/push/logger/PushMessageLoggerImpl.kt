/*
 * Records push-related events both remotely and in the local log, keyed by push id. Each public
 * method builds an ApiLogMessage stamped with the clock's epoch time and sends it through the push
 * API client, capped at one second. It then writes a local line.
 */
package sk.o2.push.logger

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.withTimeoutOrNull
import sk.o2.clock.toEpochMillis
import sk.o2.logger.LOG
import sk.o2.push.token.PushApiClient

@ContributesBinding(AppScope::class)
@Inject
class PushMessageLoggerImpl(
    private val pushApiClient: PushApiClient,
    private val clock: Clock,
) : PushMessageLogger {
    suspend fun logInfo(pushId: String, text: String) {
        val message = ApiLogMessage(
            type = ApiLogMessage.Type.INFO,
            correlationId = pushId,
            text = text,
            timeMs = clock.toEpochMillis(),
        )
        logRemotely(message)
        // Only the first four characters of the push id are written locally, so an id "abcd1234"
        // logs as "abcd".
        LOG.info("push_id=${pushId.take(4)} # $text")
    }

    suspend fun logWarning(pushId: String, text: String) {
        val message = ApiLogMessage(
            type = ApiLogMessage.Type.WARNING,
            correlationId = pushId,
            text = text,
            timeMs = clock.toEpochMillis(),
        )
        logRemotely(message)
        LOG.warning("push_id=${pushId.take(4)} # $text")
    }

    // Sends the message to the API; failures other than cancellation are only logged.
    private suspend fun logRemotely(message: ApiLogMessage) {
        try {
            // A call longer than 1000 ms is dropped with a null result, so the local log line
            // still follows.
            withTimeoutOrNull(1000) {
                pushApiClient.log(message)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not swallowed by the general
            // catch below.
            throw e
        } catch (e: Exception) {
            LOG.logThrowable(e)
        }
    }
}
