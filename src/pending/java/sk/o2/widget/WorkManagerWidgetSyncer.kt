package sk.o2.widget

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigDao

@Inject
@ContributesBinding(AppScope::class)
class WorkManagerWidgetSyncer(context: Context, private val configDao: ConfigDao) : WidgetSyncer {
  /**
   * The cast throws ClassCastException if WorkManager returns any implementation other than
   * WorkManagerImpl.
   */
  private val workManager = WorkManager.getInstance(context) as WorkManagerImpl

  override fun cancel() {
    workManager.a("widget_subcomplex_sync")
  }

  override fun schedule() {
    // Both cancel and schedule use the same WorkManager and ConfigDao taken at construction.
    enqueueSync(workManager, configDao, enqueue = false)
  }
}
