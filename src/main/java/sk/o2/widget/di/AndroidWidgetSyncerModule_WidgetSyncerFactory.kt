/*
 * Dagger factory that builds a new WorkManagerWidgetSyncer on every get call, from a context and a
 * config DAO read from their providers.
 */
package sk.o2.widget.di

import android.content.Context
import androidx.work.WorkManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.widget.WidgetSyncer
import sk.o2.widget.WorkManagerWidgetSyncer

class AndroidWidgetSyncerModule_WidgetSyncerFactory(
  context: InstanceFactory<*>,
  configDao: ConfigDaoImpl_Factory,
) : Factory<WidgetSyncer> {
  @JvmField
  val contextProvider: Provider<*> = context

  @JvmField
  val configDaoProvider: Provider<*> = configDao

  override fun get(): WidgetSyncer {
    // The providers are stored untyped, so each result is cast here, and a provider that yields
    // another type throws ClassCastException.
    val context = contextProvider.get() as Context
    val configDao = configDaoProvider.get() as ConfigDao
    return WorkManagerWidgetSyncer(context, configDao)
  }

  companion object
}
