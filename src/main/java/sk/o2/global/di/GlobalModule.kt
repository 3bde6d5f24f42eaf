/*
 * Builds the "global" HTTP clients. The OkHttp client starts from the app client and adds the
 * global token through an interceptor and an authenticator. The Ktor client applies the shared
 * base config on top of that OkHttp client as its engine. All three token adapters wrap the same
 * GlobalTokenHelper passed in.
 */
package sk.o2.global.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import sk.o2.base.di.AppScope

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

import okhttp3.OkHttpClient

import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.global.GlobalAccessTokenProvider
import sk.o2.global.GlobalTokenAuthenticatorRefresher
import sk.o2.global.GlobalTokenAuthenticatorTokenProvider
import sk.o2.global.GlobalTokenHelper

@Module
@ContributesTo(AppScope::class)
object GlobalModule {
  @Provides
  @Named("global")
  internal fun globalKtor(
    @Named("global") globalOkHttp: OkHttpClient,
    baseKtorClientConfig: HttpClientConfig<*>
  ): HttpClient {
    return HttpClient {
      @Suppress("UNCHECKED_CAST")
      (this as HttpClientConfig<OkHttpConfig>).apply {
        plusAssign(baseKtorClientConfig as HttpClientConfig<OkHttpConfig>)
        engine { preconfigured = globalOkHttp }
      }
    }
  }

  @Provides
  @Named("global")
  internal fun globalOkHttp(appOkHttp: OkHttpClient, globalTokenHelper: GlobalTokenHelper): OkHttpClient {
    // newBuilder keeps the app client's settings and leaves appOkHttp itself unchanged.
    return appOkHttp.newBuilder()
      .addInterceptor(
        AccessTokenInterceptor(
          accessTokenProvider = GlobalAccessTokenProvider(globalTokenHelper)
        )
      )
      .authenticator(
        AccessTokenAuthenticator(
          tokenRefresher = GlobalTokenAuthenticatorRefresher(globalTokenHelper),
          tokenProvider = GlobalTokenAuthenticatorTokenProvider(globalTokenHelper)
        )
      )
      .build()
  }
}
