/*
 * Builds AuthApiClientV1 instances that talk to the environment's auth host. It derives a Retrofit
 * from the injected one with the auth URL as its base and creates the auth and misc service
 * interfaces from it. It then passes these, together with the caller's client id, secret and
 * redirect URI and the injected helpers, to the new client. Each createClient call builds a new
 * Retrofit and a new client.
 */
package sk.o2.auth.remote

import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiHelper
import sk.o2.uuid.UuidGenerator

/**
 * The constructor is internal, so outside this module instances come from the graph.
 */
@Inject
class AuthApiClientFactory internal constructor(
  private val retrofit: Retrofit,
  private val json: Json,
  private val apiHelper: ApiHelper,
  private val codeVerifierGenerator: CodeVerifierGenerator,
  private val productionAuthScopeProvider: ProductionAuthScopeProvider,
  private val dispatcherProvider: DispatcherProvider,
  private val uuidGenerator: UuidGenerator,
  private val authCookieGenerator: AuthCookieGenerator,
  private val installIdProvider: InstallIdProvider,
  private val environmentConfig: EnvironmentConfig,
) {
  fun createClient(clientId: String, clientSecret: String, redirectUri: String): AuthApiClient {
    // The auth host is read once here and fixed for the life of this client; its Retrofit
    // services resolve against it instead of the app's base URL.
    val authRetrofit = retrofit.newBuilder().baseUrl(environmentConfig.authApiUrl).build()
    // The same auth URL is also passed as baseUrl, separately from the Retrofit services.
    return AuthApiClientV1(
      baseUrl = environmentConfig.authApiUrl,
      clientId = clientId,
      clientSecret = clientSecret,
      redirectUri = redirectUri,
      authApi = authRetrofit.create(AuthApiV1::class.java),
      miscApi = authRetrofit.create(AuthMiscApi::class.java),
      json = json,
      apiHelper = apiHelper,
      codeVerifierGenerator = codeVerifierGenerator,
      scopeProvider = productionAuthScopeProvider,
      dispatcherProvider = dispatcherProvider,
      uuidGenerator = uuidGenerator,
      cookieGenerator = authCookieGenerator,
      installIdProvider = installIdProvider,
    )
  }
}
