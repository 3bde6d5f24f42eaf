package sk.o2.mojeo2.esim.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import io.ktor.client.HttpClient
import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimApiClientImpl

/**
 * Onboarding graph gets its own eSIM client binding, built on that graph's HttpClient.
 */
@ContributesTo(OnboardingActivityScope::class)
@Module
object OnboardingEsimApiModule {
    @Provides
    fun esimApiClient(httpClient: HttpClient): EsimApiClient =
        EsimApiClientImpl(httpClient)
}
