/*
 * Dagger factory that builds a UserGroupApiClientImpl from the injected Ktor HttpClient provider
 * and exposes it as UserGroupApiClient.
 */
package sk.o2.mojeo2.bundling2.remote

import dagger.internal.Factory

import io.ktor.client.HttpClient

import javax.inject.Provider
import sk.o2.mojeo2.usergroups.UserGroupApiClient
import sk.o2.mojeo2.usergroups.UserGroupApiClientImpl

internal class UserGroupApiClient_Factory(private val ktorClient: Provider<HttpClient>) : Factory<UserGroupApiClient> {
    /**
     * Each call constructs a new client instance.
     */
    override fun get(): UserGroupApiClient = UserGroupApiClientImpl(ktorClient.get())

    companion object
}
