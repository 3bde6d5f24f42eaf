/*
 * Dagger factory for UrlProductsMigration that combines a shared preferences factory, a Json
 * instance and the environment config. It builds a new migration on each get() call.
 */
package sk.o2.url

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.sharedpreferences.RealSharedPreferencesFactory_Factory

class UrlProductsMigration_Factory(
    val sharedPreferencesFactoryProvider: RealSharedPreferencesFactory_Factory,
    environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<UrlProductsMigration> {
    val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

    override fun get(): UrlProductsMigration {
        // The Json value comes from a direct call to SerializationModule_JsonFactory.json() rather
        // than an injected provider, so this factory takes no constructor argument for it.
        return UrlProductsMigration(
            sharedPreferencesFactory = sharedPreferencesFactoryProvider.get(),
            json = SerializationModule_JsonFactory.json(),
            environmentConfig = environmentConfigProvider.get(),
        )
    }

    companion object
}
