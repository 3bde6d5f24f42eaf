/*
 * Supplies NaturalSyncHelper by building NaturalSyncHelperImpl from a ConfigDao, the current
 * SyncConditions and the system clock, in the same way as SyncUtilsModule.naturalSyncHelper.
 */
package sk.o2.sync.di

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.time.Clock
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.NaturalSyncHelperImpl
import sk.o2.sync.SyncConditions

public class SyncUtilsModule_NaturalSyncHelperFactory(
  private val syncConditionsProvider: Provider<SyncConditions>,
  private val configDaoProvider: ConfigDaoImpl_Factory,
) : Factory<NaturalSyncHelper> {
  public override fun `get`(): NaturalSyncHelper {
    // The constructor takes ConfigDao, then SyncConditions, then the clock, while this class
    // receives the providers in the reverse order. The DAO comes from get() on the concrete
    // ConfigDaoImpl factory.
    val result = NaturalSyncHelperImpl(configDaoProvider.get(), syncConditionsProvider.get(),
        Clock.System)
    return (result as NaturalSyncHelper)
  }

  public companion object {
    @JvmStatic
    public fun create(syncConditionsProvider: Provider<SyncConditions>,
        configDaoProvider: ConfigDaoImpl_Factory): SyncUtilsModule_NaturalSyncHelperFactory =
        SyncUtilsModule_NaturalSyncHelperFactory(syncConditionsProvider, configDaoProvider)
  }
}
