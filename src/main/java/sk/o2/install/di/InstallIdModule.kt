/*
 * Dagger module, contributed to the app scope, that builds the install-id provider from the
 * key-value store and the UUID generator.
 */
package sk.o2.install.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import sk.o2.base.di.AppScope
import sk.o2.install.InstallIdProvider
import sk.o2.install.InstallIdProviderImpl
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.uuid.UuidGenerator

@Module
@ContributesTo(scope = AppScope::class)
class InstallIdModule {

    /**
     * This method has no scope annotation, so each request for the provider builds a new instance.
     */
    @Provides
    fun installIdProvider(store: KeyValueStore, generator: UuidGenerator): InstallIdProvider =
        InstallIdProviderImpl(store, generator)
}
