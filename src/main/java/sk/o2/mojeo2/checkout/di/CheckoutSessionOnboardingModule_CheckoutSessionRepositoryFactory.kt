/*
 * Each get call reads the HttpClient from clientProvider, wraps it in a fresh
 * CheckoutSessionApiClient, and returns a fresh CheckoutSessionRepositoryImpl typed as
 * CheckoutSessionRepository. As a result, repositories from separate calls never share an API
 * client.
 */
package sk.o2.mojeo2.checkout.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient

class CheckoutSessionOnboardingModule_CheckoutSessionRepositoryFactory(
    @JvmField val clientProvider: Provider<HttpClient>,
) : Factory<CheckoutSessionRepository> {

    override fun get(): CheckoutSessionRepository {
        val client: HttpClient = clientProvider.get()
        val apiClient = CheckoutSessionApiClient(client)
        return CheckoutSessionRepositoryImpl(apiClient)
    }

    companion object
}
