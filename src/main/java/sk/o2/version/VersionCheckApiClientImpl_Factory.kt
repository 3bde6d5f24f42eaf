/*
 * Dagger factory building a VersionCheckApiClientImpl on each get() from an HttpClient provider
 * and a fixed EnvironmentConfig instance, passing the client first and the config second.
 */
package sk.o2.version

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.base.EnvironmentConfig

public class VersionCheckApiClientImpl_Factory(
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  private val httpClientProvider: Provider<HttpClient>
) : Factory<VersionCheckApiClientImpl> {
  public override fun `get`(): VersionCheckApiClientImpl = VersionCheckApiClientImpl(httpClientProvider.get(), environmentConfigProvider.get())
}
