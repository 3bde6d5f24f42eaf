/*
 * Creates a CountryProductsMigration from a shared-preferences factory and a Json instance. The
 * Json comes from the static SerializationModule_JsonFactory.json() call, not from a constructor
 * parameter, so it cannot be replaced by passing a different provider.
 */
package sk.o2.country

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.sharedpreferences.RealSharedPreferencesFactory_Factory

public class CountryProductsMigration_Factory(
  public val realSharedPreferencesFactoryFactory: RealSharedPreferencesFactory_Factory,
) : Factory<CountryProductsMigration> {
  override fun get(): CountryProductsMigration = CountryProductsMigration(
      sharedPreferencesFactory = realSharedPreferencesFactoryFactory.get(), json = SerializationModule_JsonFactory.json()
  )

  public companion object
}
