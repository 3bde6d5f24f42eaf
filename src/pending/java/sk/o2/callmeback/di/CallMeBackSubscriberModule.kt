package sk.o2.callmeback.di

import dagger.Module
import dagger.Provides

import dev.zacsweers.metro.ContributesTo

import io.ktor.client.HttpClient

import sk.o2.base.EnvironmentConfig
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackApiClientImpl

@ContributesTo(SubscriberEnabledScope::class)
@Module
@Suppress("unused")
internal class CallMeBackSubscriberModule {
    /**
     * Binds the Ktor-backed implementation for subscriber-enabled graphs, replacing the onboarding
     * stub that throws on every request.
     */
    @Provides
    internal fun provideSubscriberCallMeBackApiClient(
        ktorClient: HttpClient,
        environmentConfig: EnvironmentConfig,
    ): CallMeBackApiClient =
        CallMeBackApiClientImpl(
            ktorClient = ktorClient,
            environmentConfig = environmentConfig,
        )
}
