/*
 * Schedules simulated pushes through WorkManager. Each call enqueues a one-time
 * SimulatedPushMessageWorker that starts after the delay and receives the JSON under the key the
 * worker reads.
 */
package sk.o2.push.simulated

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

@Inject
@ContributesBinding(AppScope::class)
class SimulatedPushSenderImpl(context: Context) : SimulatedPushSender {
    private val workManager = WorkManager.getInstance(context)

    override fun scheduleMessage(delay: Duration, messageJson: String) {
        // The delay is cut to whole milliseconds, so 1.9 ms becomes 1 ms. The input key must match
        // the literal the worker reads, or the worker fails.
        val workRequest = OneTimeWorkRequestBuilder<SimulatedPushMessageWorker>()
            .setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build(),
            )
            .setInputData(
                workDataOf("message_json" to messageJson),
            )
            .build()

        // The work is unnamed, so repeated calls add separate requests instead of replacing
        // earlier ones.
        workManager.enqueue(workRequest)
    }
}
