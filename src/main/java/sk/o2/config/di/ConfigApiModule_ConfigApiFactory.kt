/*
 * Dagger factory that builds the ConfigApi from the injected Retrofit instance.
 */
package sk.o2.config.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.config.ConfigApi
import sk.o2.config.ConfigApiImpl

internal class ConfigApiModule_ConfigApiFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ConfigApi> {
  /**
   * Retrofit generates a ConfigApiImpl proxy, which is returned as the narrower ConfigApi type.
   * Each call creates a new proxy.
   */
  override fun get(): ConfigApi = retrofit.get().create(ConfigApiImpl::class.java)

  companion object
}
