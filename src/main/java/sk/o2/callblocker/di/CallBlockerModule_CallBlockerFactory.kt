/*
 * Chooses the call blocker implementation by Android API level. It resolves every dependency
 * first, then branches. Below API 29 it returns a blocker constructed without any of them.
 * Otherwise it builds the full implementation from dispatchers, DAO, system clock, config DAO, a
 * prefixes config key wrapping the JSON instance, the role checker and analytics. The role checker
 * factory uses the same API 29 threshold. So on API 28 both factories take the ineligible branch,
 * and on API 29 both build the working versions.
 */
package sk.o2.callblocker.di

import android.os.Build
import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.callblocker.BlockedCallPrefixesConfigKey
import sk.o2.callblocker.CallBlocker
import sk.o2.callblocker.CallBlockerDao
import sk.o2.callblocker.CallBlockerDao_Factory
import sk.o2.callblocker.CallBlockerImpl
import sk.o2.callblocker.IneligibleCallBlocker
import sk.o2.callblocker.RoleChecker
import kotlin.time.Clock
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.serialization.SerializationModule_JsonFactory

internal class CallBlockerModule_CallBlockerFactory(
  private val dispatcherProvider: Provider<@JvmSuppressWildcards DispatcherProvider>,
  private val callBlockerDaoFactory: CallBlockerDao_Factory,
  private val configDaoFactory: ConfigDaoImpl_Factory,
  private val roleCheckerFactory: RoleCheckerModule_RoleCheckerFactory,
  private val analyticsProvider: Provider<@JvmSuppressWildcards Analytics>,
) : Factory<CallBlocker> {
  public override fun `get`(): CallBlocker {
    // Every provider is called before the version check, so on API 28 and lower these objects are
    // still created and then discarded.
    val dispatchers = dispatcherProvider.get()
    val callBlockerDao: CallBlockerDao = callBlockerDaoFactory.get()
    val clock = Clock.System
    val configDao: ConfigDao = configDaoFactory.get()
    val json = SerializationModule_JsonFactory.json()
    val roleChecker: RoleChecker = roleCheckerFactory.get()
    val analytics = analyticsProvider.get()
    // Call screening requires API 29
    if (Build.VERSION.SDK_INT < 29) {
      return IneligibleCallBlocker()
    }
    // A new prefixes config key is wrapped around the JSON instance for each blocker this factory
    // builds.
    return CallBlockerImpl(dispatchers, callBlockerDao, clock, configDao,
        BlockedCallPrefixesConfigKey(json), roleChecker, analytics)
  }

  public companion object
}
