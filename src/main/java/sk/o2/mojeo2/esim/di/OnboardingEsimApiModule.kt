/*
 * Provides the same EsimApiClientImpl binding as the app-scope module, but inside OnboardingScope,
 * so onboarding graphs can inject EsimApiClient with their own HttpClient.
 */
package sk.o2.mojeo2.esim.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.ktor.client.HttpClient
import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimApiClientImpl
import sk.o2.onboarding.di.OnboardingScope

@BindingContainer
@ContributesTo(OnboardingScope::class)
object OnboardingEsimApiModule {
    @Provides
    fun esimApiClient(httpClient: HttpClient): EsimApiClient =
        EsimApiClientImpl(httpClient)
}
