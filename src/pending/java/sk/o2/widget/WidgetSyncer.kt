package sk.o2.widget

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit
import sk.o2.complex.ComplexWidgetTtlConfigKey
import sk.o2.config.ConfigDao

interface WidgetSyncer {
  fun schedule()

  fun cancel()
}

/**
 * The TTL config value is read as milliseconds.
 */
internal fun WorkManagerImpl.enqueueSync(configDao: ConfigDao, replace: Boolean) {
  val ttlMs =
    configDao
      .load(ComplexWidgetTtlConfigKey)
      .toLong()
  val request =
    OneTimeWorkRequest.Builder(WidgetSyncWorker::class.java)
      .d(ttlMs, TimeUnit.MILLISECONDS)
      .setConstraints(Constraints.Builder().b().build())
      .build()
  // All requests share one unique name, so at most one is pending; REPLACE swaps it, KEEP leaves
  // an existing one.
  beginUniqueWork(
      "widget_subcomplex_sync",
      if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
      request,
    )
    .a()
}
