/*
 * Schedules and cancels one delayed WidgetSyncWorker run through WorkManager under a single unique
 * work name. The delay is read from ConfigDao, and the run waits for a connected network. schedule
 * leaves an already pending run untouched, while enqueueSync with replace set to true starts the
 * delay over.
 */
package sk.o2.widget

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit
import sk.o2.complex.ComplexWidgetTtlConfigKey
import sk.o2.config.ConfigDao

@Inject
@ContributesBinding(AppScope::class)
class WorkManagerWidgetSyncer(context: Context, private val configDao: ConfigDao) : WidgetSyncer {
  private val workManager = WorkManager.getInstance(context) as WorkManagerImpl

  override fun cancel() {
    workManager.cancelUniqueWork("widget_subcomplex_sync")
  }

  override fun schedule() {
    workManager.enqueueSync(configDao, replace = false)
  }
}

internal fun WorkManager.enqueueSync(configDao: ConfigDao, replace: Boolean) {
  // The loaded value is used as milliseconds; for example, 900000 puts the first attempt fifteen
  // minutes after enqueueing.
  val ttlMs =
    configDao
      .load(ComplexWidgetTtlConfigKey)
  val request =
    OneTimeWorkRequest.Builder(WidgetSyncWorker::class.java)
      .setInitialDelay(ttlMs, TimeUnit.MILLISECONDS)
      .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      .build()
  // This name must match the one in cancel, or cancel would miss this work; with KEEP a new
  // request is ignored while one already exists.
  beginUniqueWork(
      "widget_subcomplex_sync",
      if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
      request,
    )
    .enqueue()
}
