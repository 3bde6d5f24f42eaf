package sk.o2.user.di

import dagger.Module
import dagger.Provides

import dev.zacsweers.metro.ContributesTo

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

import okhttp3.OkHttpClient

import sk.o2.auth.AuthRepository
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.user.UserAccessTokenDao
import sk.o2.user.UserAccessTokenInterceptorProvider
import sk.o2.user.UserTokenAuthenticatorRefresher
import sk.o2.user.UserTokenAuthenticatorTokenProvider

@Module
@ContributesTo(scope = UserScope::class)
object UserNetworkModule {
    /**
     * One client per user scope: requests carry the user's access token, and an authentication
     * challenge triggers a token refresh through the authenticator.
     */
    @Provides
    @UserScope
    @UserOkHttpClient
    fun userOkHttp(
        @AppClient appOkHttpClient: OkHttpClient,
        accessTokenDao: UserAccessTokenDao,
        authRepository: AuthRepository,
    ): OkHttpClient {
        // newBuilder keeps the app client's settings, pool and dispatcher. The interceptor
        // attaches the token, and the authenticator handles a 401 by retrying with a refreshed
        // token.
        return appOkHttpClient
            .newBuilder()
            .authenticator(
                AccessTokenAuthenticator(
                    refresher = UserTokenAuthenticatorRefresher(authRepository),
                    tokenProvider = UserTokenAuthenticatorTokenProvider(accessTokenDao),
                )
            )
            .addInterceptor(
                AccessTokenInterceptor(provider = UserAccessTokenInterceptorProvider(accessTokenDao))
            )
            .build()
    }

    @Provides
    @UserScope
    @UserKtorHttpClient
    fun userKtor(
        @UserOkHttpClient userOkHttpClient: OkHttpClient,
        baseKtorClientConfig: HttpClientConfig<*>,
    ): HttpClient {
        return HttpClient {
            // The star-projected base config cannot be merged directly, so it is cast to match the
            // builder's type.
            @Suppress("UNCHECKED_CAST")
            plusAssign(baseKtorClientConfig as HttpClientConfig<Nothing>)
            // Ktor runs on top of the user-authenticated OkHttp client
            engine {
                (this as OkHttpConfig).preconfigured = userOkHttpClient
            }
        }
    }
}
