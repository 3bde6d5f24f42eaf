/*
 * Builds a fresh BundlingAvatarApiClientImpl for Dagger on each get call, pulling an HttpClient
 * and a UrlDao from their providers at that moment, so this factory caches no instance.
 */
package sk.o2.mojeo2.bundling.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl_Factory

internal class BundlingAvatarApiClientImpl_Factory(
  public val httpClientProvider: Provider<HttpClient>,
  urlDaoProvider: UrlDaoImpl_Factory,
) : Factory<BundlingAvatarApiClientImpl> {
  /**
   * Held only as Provider<*>, so get must cast its result to UrlDao; any other type would throw
   * ClassCastException.
   */
  public val urlDaoProvider: Provider<*> = urlDaoProvider

  override public fun `get`(): BundlingAvatarApiClientImpl {
    val client = httpClientProvider.get()
    val dao = urlDaoProvider.get() as UrlDao
    return BundlingAvatarApiClientImpl(client, dao)
  }

  public companion object
}
