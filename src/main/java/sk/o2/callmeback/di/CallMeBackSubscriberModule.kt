/*
 * Supplies CallMeBackApiClient to subscriber-scoped graphs, building CallMeBackApiClientImpl from
 * the subscriber-qualified HttpClient and the environment config, just as the onboarding module
 * does on the onboarding client.
 */
package sk.o2.callmeback.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides

import dev.zacsweers.metro.ContributesTo

import io.ktor.client.HttpClient

import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.SubscriberScope
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackApiClientImpl
import sk.o2.base.di.SubscriberQualifier

/**
 * ContributesTo adds this container to every SubscriberScope graph, so no code refers to it
 * directly.
 */
@ContributesTo(SubscriberScope::class)
@BindingContainer
@Suppress("unused")
internal object CallMeBackSubscriberModule {
    /**
     * Binds the Ktor-backed implementation for subscriber-enabled graphs.
     */
    @Provides
    internal fun provideSubscriberCallMeBackApiClient(
        @SubscriberQualifier ktorClient: HttpClient,
        environmentConfig: EnvironmentConfig,
    ): CallMeBackApiClient =
        CallMeBackApiClientImpl(
            ktorClient = ktorClient,
            environmentConfig = environmentConfig,
        )
}
