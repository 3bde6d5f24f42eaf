/*
 * Dagger Factory whose every get() wraps the HttpClient from its provider in a new
 * PushApiClientImpl, returned as PushApiClient.
 */
package sk.o2.push.di

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.push.token.PushApiClient
import sk.o2.push.token.PushApiClientImpl

internal class PushTokenModule_PushApiClientFactory(
  private val ktorClient: Provider<HttpClient>,
) : Factory<PushApiClient> {
  override fun get(): PushApiClient {
    return PushApiClientImpl(ktorClient.get())
  }

  companion object
}
