package sk.o2.mojeo2.turboboost

import java.io.InterruptedIOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import okio.blackholeSink
import sk.o2.clock.Clock
import sk.o2.config.ConfigDao
import sk.o2.net.ApiHelper
import sk.o2.net.unwrapResponse

class RealNetworkSpeedMeter(
    private val clock: Clock,
    private val apiHelper: ApiHelper,
    private val speedApi: SpeedApi,
    private val configDao: ConfigDao,
) : NetworkSpeedMeter {

    /**
     * Returns download speed in megabits per second; a download that outlasts the timeout yields
     * 0.
     */
    override suspend fun measure(timeoutOf: (Long) -> Long): Long {
        val url = configDao.load(SpeedMeterUrlConfigKey)
        val responseBody = speedApi.download(url).unwrapResponse(apiHelper)
        // Size in megabits; 5 MiB is assumed when the length is unknown
        val downloadMegabits = responseBody.contentLength()
            .takeIf { it > 0 }
            .let { it ?: 5_242_880L }
            .let { it * 8 / 1_048_576 }

        // timeoutOf maps size in megabits to a timeout in milliseconds; a negative result becomes 0
        // and times out at once.
        val downloadTimeout = timeoutOf(downloadMegabits).coerceAtLeast(0L)

        val startTime = clock.currentTimeMillis()
        val downloadedBytes = withTimeoutOrNull(downloadTimeout) {
            responseBody.readBytes()
        } ?: run {
            responseBody.close()
            null
        }

        val downloadDuration = clock.currentTimeMillis() - startTime
        if (downloadDuration == 0L) return 0L

        // E.g. 4_194_304 bytes in 1024 ms: 4096 × 1000 × 8 / 1_048_576 = 31 Mbit/s.
        return ((downloadedBytes ?: 0L) / downloadDuration * 1000 * 8 / 1_048_576.0).toLong()
    }

    private suspend fun ResponseBody.readBytes(): Long {
        // Lets the timeout interrupt a blocked read.
        return runInterruptible(Dispatchers.IO) {
            try {
                use { body -> body.source().use { it.readAll(blackholeSink()) } }
            } catch (e: InterruptedIOException) {
                // Report an interrupted read as a thread interruption
                throw InterruptedException().initCause(e)
            }
        }
    }
}
