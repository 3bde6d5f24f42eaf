/*
 * Builds the onboarding-qualified OkHttp client and derives the Retrofit and Ktor clients from it,
 * so every onboarding call gets the same 20 second timeouts and interceptors. Retrofit and Ktor
 * take that client by the onboarding qualifier, so it has to be resolved before either of them.
 * The base it starts from depends on whether a user-qualified override client is present.
 */
package sk.o2.mojeo2.onboarding.domain.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDao
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.domain.OnboardingAccessTokenInterceptorProvider
import sk.o2.mojeo2.onboarding.domain.OnboardingAuthenticatorRefresher
import sk.o2.mojeo2.onboarding.domain.OnboardingAuthenticatorTokenProvider
import sk.o2.mojeo2.onboarding.domain.OnboardingGoneInterceptorCallback
import sk.o2.base.di.UserQualifier
import sk.o2.net.GoneInterceptor
import sk.o2.onboarding.di.OnboardingQualifier

/**
 * Installed in OnboardingScope, so onboarding calls use these clients rather than the app-wide
 * ones; they carry the onboarding qualifier to stand apart from them.
 */
@BindingContainer
@ContributesTo(OnboardingScope::class)
object OnboardingNetworkModule {

    /**
     * overrideOkHttpClient is the user's session client the onboarding graph was created with, and
     * null for a purchase begun from the intro.
     */
    @Provides
    @OnboardingQualifier
    fun onboardingOkHttp(
        authRepository: OnboardingAuthRepository,
        appOkHttpClient: OkHttpClient,
        @UserQualifier overrideOkHttpClient: OkHttpClient?,
        accessTokenDao: OnboardingAccessTokenDao,
    ): OkHttpClient {
        // An override client gets only the gone interceptor, without access token handling
        if (overrideOkHttpClient != null) {
            // newBuilder keeps the override client's own interceptors and settings and shares its
            // connection pool; the 20 second connect and read timeouts then replace its values.
            return overrideOkHttpClient.newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(GoneInterceptor(OnboardingGoneInterceptorCallback(authRepository)))
                .build()
        }

        return appOkHttpClient.newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .apply {
                // Added first, so this is the outer of the two interceptors: it sees each request
                // before the token interceptor does and each response after it.
                addInterceptor(GoneInterceptor(OnboardingGoneInterceptorCallback(authRepository)))
                addInterceptor(AccessTokenInterceptor(OnboardingAccessTokenInterceptorProvider(accessTokenDao)))
                // OkHttp consults the authenticator on a 401 response; here it combines a
                // refresher backed by the repository with a token provider reading the same DAO as
                // the interceptor.
                authenticator(
                    AccessTokenAuthenticator(
                        OnboardingAuthenticatorRefresher(authRepository),
                        OnboardingAuthenticatorTokenProvider(accessTokenDao),
                    ),
                )
            }
            .build()
    }

    @Provides
    @OnboardingQualifier
    fun onboardingRetrofit(@OnboardingQualifier onboardingOkHttpClient: OkHttpClient, baseRetrofit: Retrofit): Retrofit {
        // Keeps every other setting of the base Retrofit and swaps only the HTTP client.
        return baseRetrofit.newBuilder()
            .client(onboardingOkHttpClient)
            .build()
    }

    @Provides
    @OnboardingQualifier
    fun onboardingKtor(
        @OnboardingQualifier onboardingOkHttpClient: OkHttpClient,
        baseKtorClientConfig: HttpClientConfig<OkHttpConfig>,
    ): HttpClient = HttpClient(OkHttp) {
        // The shared base configuration is applied first; the preconfigured engine then sends Ktor
        // calls through the onboarding client's interceptors and timeouts.
        this += baseKtorClientConfig
        engine {
            preconfigured = onboardingOkHttpClient
        }
    }
}
