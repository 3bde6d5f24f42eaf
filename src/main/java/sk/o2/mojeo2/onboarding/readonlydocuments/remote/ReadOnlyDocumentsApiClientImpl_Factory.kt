/*
 * Wraps the Ktor HttpClient from the injected provider in a ReadOnlyDocumentsApiClientImpl. Each
 * get() call asks that provider again and returns a new client wrapper.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

class ReadOnlyDocumentsApiClientImpl_Factory(
    val httpClient: Provider<HttpClient>,
) : Factory<ReadOnlyDocumentsApiClientImpl> {
    override fun get(): ReadOnlyDocumentsApiClientImpl {
        val client: HttpClient = httpClient.get()
        return ReadOnlyDocumentsApiClientImpl(client)
    }

    companion object
}
