package sk.o2.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.di.Graphs
import sk.o2.base.ext.resultOf

@Suppress("UNUSED")
class WidgetSyncWorker(private val appContext: Context, params: WorkerParameters) :
  CoroutineWorker(appContext, params) {

  override suspend fun doWork(): ListenableWorker.Result {
    // Without the graph the job fails rather than retrying.
    val graph = Graphs.findGraph(WidgetWorkerGraph::class) ?: return ListenableWorker.Result.failure()
    val complexRepository = graph.complexRepository
    val configDao = graph.configDao
    val workManager = WorkManager.getInstance(appContext)
    // After a successful load the worker re-enqueues itself with REPLACE to continue the chain; a
    // NotOk result returns Retry so WorkManager runs it again with backoff.
    val res =
      resultOf {
        complexRepository.load()
        workManager.enqueueSync(configDao, replace = true)
      }
    return when (res) {
      is Ok -> ListenableWorker.Result.success()
      is NotOk -> ListenableWorker.Result.retry()
    }
  }
}
