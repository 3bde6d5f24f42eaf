/*
 * Dagger factory that produces a new UrlAuthorizerImpl on each get() call, from a
 * UserJwtTokenApiClient supplied by its concrete factory and from an EnvironmentConfig instance
 * factory.
 */
package sk.o2.auth

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import sk.o2.base.EnvironmentConfig

public class UrlAuthorizerImpl_Factory(
  private val userJwtTokenApiClientFactory: UserJwtTokenApiClient_Factory,
  private val configProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<UrlAuthorizerImpl> {
  public override fun `get`(): UrlAuthorizerImpl = UrlAuthorizerImpl(userJwtTokenApiClientFactory.get(),
      configProvider.get())

  public companion object
}
