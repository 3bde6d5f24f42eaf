package sk.o2.callblocker.di

import android.os.Build
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import sk.o2.analytics.Analytics
import sk.o2.callblocker.BlockedCallPrefixesConfigKey
import sk.o2.callblocker.CallBlocker
import sk.o2.callblocker.CallBlockerDao
import sk.o2.callblocker.CallBlockerImpl
import sk.o2.callblocker.IneligibleCallBlocker
import sk.o2.callblocker.RoleChecker
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.Scoped

@ContributesTo(AppScope::class)
interface CallBlockerModule {
  /**
   * One instance for the app, so the screening service and the screens share its state.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun callBlocker(
      dispatcherProvider: DispatcherProvider,
      dao: CallBlockerDao,
      clock: Clock,
      configDao: ConfigDao,
      json: Json,
      roleChecker: RoleChecker,
      analytics: Analytics,
  ): CallBlocker {
    // Call screening is only available from Android Q on
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Callers still get a CallBlocker below Q, so no injection site needs its own SDK check.
      return IneligibleCallBlocker()
    }
    // Blocked number prefixes are read from config and decoded with the injected Json instance.
    return CallBlockerImpl(
        dispatcherProvider = dispatcherProvider,
        callBlockerDao = dao,
        clock = clock,
        configDao = configDao,
        blockedCallPrefixesConfigKey = BlockedCallPrefixesConfigKey(json),
        roleChecker = roleChecker,
        analytics = analytics,
    )
  }

  /**
   * Puts the blocker in the app graph's Scoped set, so its setup runs when the graph is added.
   */
  @Provides
  @IntoSet
  fun callBlockerScoped(callBlocker: CallBlocker): Scoped = callBlocker
}
