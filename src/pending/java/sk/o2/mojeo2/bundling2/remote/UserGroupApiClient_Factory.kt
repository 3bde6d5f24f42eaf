package sk.o2.mojeo2.bundling2.remote

import dagger.internal.Factory

import io.ktor.client.HttpClient

import javax.inject.Provider

/**
 * Each get() resolves the HttpClient from the provider and builds a new client.
 */
class UserGroupApiClient_Factory(private val ktorClient: Provider<HttpClient>) : Factory<UserGroupApiClient> {
    override fun get() = UserGroupApiClient(ktorClient.get())

    companion object
}
