/*
 * Builds the user-scoped HTTP stack: an OkHttp client derived from the app-wide one that attaches
 * the user's access token to requests and refreshes it on authentication challenges, and a Ktor
 * client running on that OkHttp client. Both are single per UserScope and carry UserQualifier, so
 * they sit beside the unqualified app-level clients. Because the Ktor provider takes the qualified
 * OkHttp client, Ktor calls get the same token handling.
 */
package sk.o2.user.di

import dagger.Module
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import sk.o2.auth.AuthRepository
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope
import sk.o2.user.UserAccessTokenDao
import sk.o2.user.UserAccessTokenInterceptorProvider
import sk.o2.user.UserTokenAuthenticatorRefresher
import sk.o2.user.UserTokenAuthenticatorTokenProvider

@BindingContainer
@Module
@ContributesTo(scope = UserScope::class)
object UserNetworkModule {
    @Provides
    @SingleIn(UserScope::class)
    @UserQualifier
    fun userOkHttp(
        appOkHttpClient: OkHttpClient,
        accessTokenDao: UserAccessTokenDao,
        authRepository: AuthRepository,
    ): OkHttpClient {
        // newBuilder keeps the app client's connection pool, dispatcher and settings. OkHttp calls
        // the authenticator after 401 responses, while the interceptor runs on every request.
        return appOkHttpClient
            .newBuilder()
            .authenticator(
                AccessTokenAuthenticator(
                    tokenRefresher = UserTokenAuthenticatorRefresher(authRepository),
                    tokenProvider = UserTokenAuthenticatorTokenProvider(accessTokenDao),
                )
            )
            .addInterceptor(
                AccessTokenInterceptor(accessTokenProvider = UserAccessTokenInterceptorProvider(accessTokenDao))
            )
            .build()
    }

    @Provides
    @SingleIn(UserScope::class)
    @UserQualifier
    fun userKtor(
        @UserQualifier userOkHttpClient: OkHttpClient,
        baseKtorClientConfig: HttpClientConfig<OkHttpConfig>,
    ): HttpClient {
        // Ktor runs on top of the user-authenticated OkHttp client
        return HttpClient(OkHttp) {
            engine { preconfigured = userOkHttpClient }
            // Merges the shared base Ktor configuration into this client after the engine is set.
            this += baseKtorClientConfig
        }
    }
}
