/*
 * Builds a CheckoutSessionRepository on each get call. It takes the HttpClient from
 * clientProvider, wraps it in a new CheckoutSessionApiClient, and returns a new
 * CheckoutSessionRepositoryImpl built over that API client.
 */
package sk.o2.mojeo2.checkout.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient

class CheckoutSessionAppModule_CheckoutSessionRepositoryFactory(
    @JvmField val clientProvider: Provider<HttpClient>,
) : Factory<CheckoutSessionRepository> {

    override fun get(): CheckoutSessionRepository {
        val client: HttpClient = clientProvider.get()
        val apiClient = CheckoutSessionApiClient(client)
        return CheckoutSessionRepositoryImpl(apiClient)
    }

    companion object
}
