/*
 * Registers a provider so that, in the app-wide scope, requests for EsimApiClient get an
 * EsimApiClientImpl built on the shared Ktor HttpClient.
 */
package sk.o2.mojeo2.esim.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.ktor.client.HttpClient
import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimApiClientImpl

@BindingContainer
@ContributesTo(AppScope::class)
object AppEsimApiModule {
    @Provides
    fun esimApiClient(httpClient: HttpClient): EsimApiClient =
        EsimApiClientImpl(httpClient)
}
