/*
 * Hands the work to AuthApiClientModule.authApiClient, passing the EnvironmentConfig together with
 * an AuthApiClientFactory. AuthApiClientFactory_Factory builds that AuthApiClientFactory afresh on
 * each call.
 */
package sk.o2.auth.remote.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.AuthApiClientFactory_Factory
import sk.o2.base.EnvironmentConfig

/**
 * Provides [AuthApiClient] created from the environment configuration.
 */
internal class AuthApiClientModule_AuthApiClientFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  @JvmField public val authApiClientFactoryFactory: AuthApiClientFactory_Factory,
) : Factory<AuthApiClient> {
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  /**
   * Nothing is cached here. Both providers are read on every call, so each result is whatever
   * authApiClient returns for those inputs.
   */
  override public fun `get`(): AuthApiClient {
    return AuthApiClientModule.authApiClient(environmentConfigProvider.get(),
        authApiClientFactoryFactory.get())
  }

  public companion object
}
