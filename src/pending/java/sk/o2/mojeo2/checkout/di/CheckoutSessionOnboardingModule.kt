package sk.o2.mojeo2.checkout.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient

@Module
@ContributesTo(OnboardingScope::class)
internal class CheckoutSessionOnboardingModule {

    public companion object {
        @Provides
        fun checkoutSessionRepository(
            ktorClient: HttpClient,
        ): CheckoutSessionRepository {
            // Same wiring as the AppScope module, contributed to OnboardingScope so that graph has
            // its own binding; change both together.
            return CheckoutSessionRepositoryImpl(
                apiClient = CheckoutSessionApiClient(
                    httpClient = ktorClient,
                ),
            )
        }
    }
}
