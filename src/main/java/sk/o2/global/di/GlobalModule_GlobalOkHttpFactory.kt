/*
 * Dagger factory that turns a base OkHttpClient into one that sends and renews global access
 * tokens. Every get call derives a new client from the provided base and wires one
 * GlobalTokenHelper into both the request interceptor and the authenticator.
 */
package sk.o2.global.di

import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.global.GlobalAccessTokenProvider
import sk.o2.global.GlobalTokenAuthenticatorRefresher
import sk.o2.global.GlobalTokenAuthenticatorTokenProvider
import sk.o2.global.GlobalTokenHelper

internal class GlobalModule_GlobalOkHttpFactory(
  okHttpClient: Provider<OkHttpClient>,
  globalTokenHelper: Provider<GlobalTokenHelper>,
) : Factory<OkHttpClient> {
  private val okHttpClientProvider: Provider<OkHttpClient> = okHttpClient

  private val globalTokenHelperProvider: Provider<GlobalTokenHelper> = globalTokenHelper

  public override fun `get`(): OkHttpClient {
    val okHttpClient = okHttpClientProvider.get()
    val globalTokenHelper = globalTokenHelperProvider.get()
    // newBuilder copies the base client's settings, so the base client stays unchanged while this
    // copy gains the token handling.
    return okHttpClient.newBuilder()
        .addInterceptor(AccessTokenInterceptor(GlobalAccessTokenProvider(globalTokenHelper)))
        .authenticator(AccessTokenAuthenticator(GlobalTokenAuthenticatorRefresher(globalTokenHelper),
            GlobalTokenAuthenticatorTokenProvider(globalTokenHelper)))
        .build()
  }

  public companion object
}
