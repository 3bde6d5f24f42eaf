/*
 * Builds an AuthApiClientFactory from ten constructor arguments. Seven come from the providers
 * held here, and the JSON instance, the auth-scopes provider and the UUID generator are obtained
 * directly. Each get() reads every provider again and constructs a new AuthApiClientFactory.
 */
package sk.o2.auth.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiHelper
import sk.o2.registeredcard.remote.ProductionAuthScopesProviderImpl
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.uuid.RealUuidGenerator

/**
 * codeVerifierGeneratorProvider and environmentConfigProvider arrive as concrete factory types and
 * are widened to Provider fields below. authCookieGeneratorFactory keeps its concrete
 * DynatraceCookieGenerator_Factory type.
 */
internal class AuthApiClientFactory_Factory(
  @JvmField public val retrofitProvider: Provider<Retrofit>,
  @JvmField public val apiHelperProvider: Provider<ApiHelper>,
  codeVerifierGeneratorProvider: CodeVerifierGenerator_Factory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val authCookieGeneratorFactory: DynatraceCookieGenerator_Factory,
  @JvmField public val installIdProvider: Provider<InstallIdProvider>,
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<AuthApiClientFactory> {
  @JvmField
  public val codeVerifierGeneratorProvider: Provider<CodeVerifierGenerator> = codeVerifierGeneratorProvider

  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  /**
   * Arguments are positional, so their order must track AuthApiClientFactory's constructor.
   * ProductionAuthScopesProviderImpl and RealUuidGenerator are constructed anew on every call.
   */
  override public fun `get`(): AuthApiClientFactory = AuthApiClientFactory(
      retrofitProvider.get(),
  SerializationModule_JsonFactory.json(),
      apiHelperProvider.get(),
      codeVerifierGeneratorProvider.get(),
  ProductionAuthScopesProviderImpl(),
      dispatcherProvider.get(),
  RealUuidGenerator(),
      authCookieGeneratorFactory.get(),
      installIdProvider.get(),
      environmentConfigProvider.get()
  )

  public companion object
}
