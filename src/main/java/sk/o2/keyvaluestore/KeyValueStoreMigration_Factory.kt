/*
 * Builds a KeyValueStoreMigration from a shared-preferences factory and an EnvironmentConfig. The
 * constructor accepts the concrete RealSharedPreferencesFactory_Factory and an InstanceFactory,
 * but stores both widened to Provider types, so get only calls Provider.get on each one.
 */
package sk.o2.keyvaluestore

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.sharedpreferences.RealSharedPreferencesFactory_Factory
import sk.o2.sharedpreferences.SharedPreferencesFactory

public class KeyValueStoreMigration_Factory(
  sharedPreferencesFactory: RealSharedPreferencesFactory_Factory,
  environmentConfig: InstanceFactory<EnvironmentConfig>,
) : Factory<KeyValueStoreMigration> {
  /**
   * Typed as Provider<out SharedPreferencesFactory>, so its get result can be passed wherever a
   * SharedPreferencesFactory is expected.
   */
  private val sharedPreferencesFactory: Provider<out SharedPreferencesFactory> =
      sharedPreferencesFactory
  private val environmentConfig: Provider<EnvironmentConfig> = environmentConfig

  /**
   * Each call builds a new migration, while the InstanceFactory hands back the same
   * EnvironmentConfig instance it was given.
   */
  public override fun `get`(): KeyValueStoreMigration = KeyValueStoreMigration(
      sharedPreferencesFactory.get(), environmentConfig.get())

  public companion object
}
