/*
 * Runs one delayed simulated push by reading the message JSON from the work input and passing it
 * to the router taken from the app graph.
 */
package sk.o2.push.simulated

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.di.Graphs
import sk.o2.base.ext.resultOf

class SimulatedPushMessageWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing graph or missing input ends the work with failure, so it is not retried.
        val graph = Graphs.findGraph(SimulatedPushGraph::class) ?: return Result.failure()
        val messageJson = inputData.getString("message_json") ?: return Result.failure()
        val pushMessageRouter = graph.pushMessageRouter
        // The work id tags the source, as in "worker-<uuid>". Any NotOk outcome maps to a failure,
        // never to a retry.
        val result = resultOf { pushMessageRouter.route("worker-$id", messageJson) }
        return when (result) {
            is Ok -> Result.success()
            is NotOk -> Result.failure()
        }
    }
}
