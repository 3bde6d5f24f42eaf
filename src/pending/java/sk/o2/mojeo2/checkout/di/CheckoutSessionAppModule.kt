package sk.o2.mojeo2.checkout.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient

@Module
@ContributesTo(AppScope::class)
internal class CheckoutSessionAppModule {

    companion object {
        /**
         * Builds a fresh api client on every provision; the onboarding module repeats this wiring,
         * so keep both in step.
         */
        @Provides
        fun checkoutSessionRepository(ktorClient: HttpClient): CheckoutSessionRepository = CheckoutSessionRepositoryImpl(
            apiClient = CheckoutSessionApiClient(
                httpClient = ktorClient,
            ),
        )
    }
}
