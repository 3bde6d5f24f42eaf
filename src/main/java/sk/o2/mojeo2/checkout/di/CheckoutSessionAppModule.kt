/*
 * Provides CheckoutSessionRepository in AppScope by wrapping the injected HttpClient in a
 * CheckoutSessionApiClient and passing that client to CheckoutSessionRepositoryImpl.
 */
package sk.o2.mojeo2.checkout.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient

@BindingContainer
@ContributesTo(AppScope::class)
internal object CheckoutSessionAppModule {
    /**
     * This provider carries no scope annotation, so each injection builds a new repository and API
     * client.
     */
    @Provides
    fun checkoutSessionRepository(ktorClient: HttpClient): CheckoutSessionRepository = CheckoutSessionRepositoryImpl(
        apiClient = CheckoutSessionApiClient(
            httpClient = ktorClient,
        ),
    )
}
