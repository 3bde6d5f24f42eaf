/*
 * Contributes CheckoutSessionRepository to OnboardingScope, using the same construction as the app
 * module, so onboarding code can start checkout sessions.
 */
package sk.o2.mojeo2.checkout.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient
import sk.o2.onboarding.di.OnboardingScope

@BindingContainer
@ContributesTo(OnboardingScope::class)
internal object CheckoutSessionOnboardingModule {
    /**
     * This provider is unscoped, so each injection gets a new repository with its own API client
     * over the injected HttpClient.
     */
    @Provides
    fun checkoutSessionRepository(
        ktorClient: HttpClient,
    ): CheckoutSessionRepository {
        return CheckoutSessionRepositoryImpl(
            apiClient = CheckoutSessionApiClient(
                httpClient = ktorClient,
            ),
        )
    }
}
