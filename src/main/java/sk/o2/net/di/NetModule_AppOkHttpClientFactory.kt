/*
 * Assembles the app's OkHttpClient for Dagger. Each get call reads the install id provider, device
 * metadata, language resolver and environment config from their providers. It then adds request
 * interceptors to a new builder in a fixed order. There are five interceptors, or six for the
 * RADOST project.
 */
package sk.o2.net.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.device.DeviceMetadataProvider
import sk.o2.install.InstallIdProvider
import sk.o2.language.LanguageResolver
import sk.o2.net.ExceptionRethrowInterceptor
import sk.o2.net.InstallIdInterceptor
import sk.o2.net.OsInterceptor
import sk.o2.net.OsLanguageInterceptor
import sk.o2.net.RequestIdInterceptor
import sk.o2.net.UserAgentInterceptor
import sk.o2.uuid.RealUuidGenerator

public class NetModule_AppOkHttpClientFactory(
  public val installIdProvider: Provider<InstallIdProvider>,
  public val deviceMetadataProvider: Provider<DeviceMetadataProvider>,
  public val languageResolverProvider: Provider<LanguageResolver>,
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<OkHttpClient> {
  /**
   * Stores the InstanceFactory under the wider Provider type; get only ever reads it through this
   * field.
   */
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  public override fun `get`(): OkHttpClient {
    val idProvider = installIdProvider.get()
    // This generator is created here rather than taken from the graph, so each built client gets
    // its own instance for RequestIdInterceptor.
    val uuidGenerator = RealUuidGenerator()
    val metadataProvider = deviceMetadataProvider.get()
    val languageResolver = languageResolverProvider.get()
    val environmentConfig = environmentConfigProvider.get()
    val builder = OkHttpClient.Builder()
    // OkHttp runs application interceptors in the order they are added, so this one is outermost
    // and sees the outcome of every later interceptor and of the network call.
    builder.addInterceptor(ExceptionRethrowInterceptor())
    // The same metadataProvider instance feeds both this interceptor and OsInterceptor.
    builder.addInterceptor(UserAgentInterceptor(metadataProvider))
    builder.addInterceptor(RequestIdInterceptor(uuidGenerator))
    builder.addInterceptor(InstallIdInterceptor(idProvider))
    builder.addInterceptor(OsInterceptor(metadataProvider))
    // Only the RADOST project sends the OS language header.
    if (environmentConfig.project == EnvironmentConfig.Project.RADOST) {
      builder.addInterceptor(OsLanguageInterceptor(languageResolver))
    }
    // The language resolver is fetched above even when the project check skips its interceptor.
    return builder.build()
  }

  public companion object
}
