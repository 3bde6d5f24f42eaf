/*
 * Builds a new ServiceDetailsAndOptionsMigration on each get() from shared preferences, Json and
 * environment config.
 */
package sk.o2.servicedetails

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import sk.o2.base.EnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.sharedpreferences.RealSharedPreferencesFactory_Factory
import sk.o2.sharedpreferences.SharedPreferencesFactory

public class ServiceDetailsAndOptionsMigration_Factory(
  private val sharedPreferencesFactoryProvider: RealSharedPreferencesFactory_Factory,
  private val environmentConfigProvider: InstanceFactory<*>
) : Factory<ServiceDetailsAndOptionsMigration> {
  /**
   * Json comes from the static SerializationModule_JsonFactory.json() call, so the factory holds
   * no Json provider; only the other two arguments go through casts.
   */
  override fun `get`(): ServiceDetailsAndOptionsMigration =
      ServiceDetailsAndOptionsMigration(sharedPreferencesFactoryProvider.get() as SharedPreferencesFactory, SerializationModule_JsonFactory.json(), environmentConfigProvider.get() as EnvironmentConfig)

  public companion object
}
