/*
 * Dagger factory that produces a BundlingApiClientImpl built on a UserGroupApiClient taken from an
 * injected Provider.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.mojeo2.bundling.remote.BundlingApiClientImpl
import sk.o2.mojeo2.usergroups.UserGroupApiClient

class BundlingSubscriberModule_BundlingApiClientFactory(
  private val userGroupApiClient: Provider<UserGroupApiClient>,
) : Factory<BundlingApiClient> {
  /**
   * Creates a new client on every call. Nothing is cached here.
   */
  override fun get(): BundlingApiClient {
    // The provider is queried on every call, so whether the UserGroupApiClient instance is shared
    // depends on how that client is bound.
    return BundlingApiClientImpl(userGroupApiClient.get())
  }

  companion object
}
