/*
 * Dagger factory for TextsSyncer that combines an API client factory, a TextsDao factory, a sync
 * helper factory, the language resolver and the environment config. Each get() call builds a new
 * TextsApiClient and a new TextsDao through their factories, so each syncer gets its own client
 * and DAO.
 */
package sk.o2.text.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import kotlin.time.Clock
import sk.o2.language.LanguageResolver
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory
import sk.o2.text.TextsDao
import sk.o2.text.TextsDao_Factory
import sk.o2.text.sync.TextsApiClient_Factory
import sk.o2.text.sync.TextsSyncer

internal class TextsModule_TextsSyncerFactory(
    val dispatcherProvider: Provider<DispatcherProvider>,
    val textsApiClientProvider: TextsApiClient_Factory,
    textsDaoProvider: TextsDao_Factory,
    naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
    val languageResolverProvider: Provider<LanguageResolver>,
    environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<TextsSyncer> {
    /**
     * The concrete factories are held through their Provider views; only get() uses them.
     */
    val textsDaoProvider: Provider<TextsDao> = textsDaoProvider
    val naturalSyncHelperProvider: Provider<NaturalSyncHelper> = naturalSyncHelperProvider
    val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

    override fun get(): TextsSyncer {
        // The clock is not injected: every syncer built here reads time from Clock.System, the
        // system clock.
        return TextsSyncer(
            dispatcherProvider = dispatcherProvider.get(),
            apiClient = textsApiClientProvider.get(),
            textsDao = textsDaoProvider.get(),
            naturalSyncHelper = naturalSyncHelperProvider.get(),
            clock = Clock.System,
            languageResolver = languageResolverProvider.get(),
            environmentConfig = environmentConfigProvider.get(),
        )
    }

    companion object
}
