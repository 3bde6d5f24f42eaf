/*
 * Wires the sync decision chain. The foreground-and-online helper is built from the visibility
 * manager and the connectivity helper, SyncConditions is built from that helper plus a
 * VersionChecker, and NaturalSyncHelper takes SyncConditions together with ConfigDao and a clock.
 * These three bindings have no scope annotation, so Dagger creates a new object on every
 * injection, unlike the Singleton services beneath them.
 */
package sk.o2.sync.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

import sk.o2.base.di.AppScope
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDao
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper
import sk.o2.sync.InForegroundAndOnlineHelper
import sk.o2.sync.InForegroundAndOnlineHelperImpl
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.NaturalSyncHelperImpl
import sk.o2.sync.SyncConditions
import sk.o2.sync.SyncConditionsImpl
import sk.o2.version.VersionChecker

@Module
@ContributesTo(AppScope::class)
public object SyncUtilsModule {

  @Provides
  public fun appVisibilityAndOnlineHelper(
    appVisibilityManager: AppVisibilityManager,
    connectivityHelper: ConnectivityHelper,
  ): InForegroundAndOnlineHelper {
    return InForegroundAndOnlineHelperImpl(appVisibilityManager, connectivityHelper)
  }

  @Provides
  public fun syncConditions(helper: InForegroundAndOnlineHelper, versionChecker: VersionChecker): SyncConditions {
    return SyncConditionsImpl(helper, versionChecker)
  }

  @Provides
  public fun naturalSyncHelper(configDao: ConfigDao, syncConditions: SyncConditions): NaturalSyncHelper {
    // Passes kotlin.time.Clock.System, the real system clock, rather than a clock taken from the
    // graph.
    return NaturalSyncHelperImpl(configDao, syncConditions, kotlin.time.Clock.System)
  }
}
