/*
 * Gets the global access token by exchanging the install ID through the auth API, and keeps it
 * encrypted in the key-value store under one fixed key. getToken reads the cache first and fetches
 * only on a miss; fetchToken always calls the API and overwrites the cached value; loadCachedToken
 * decrypts whatever is stored, or returns null when nothing is.
 */
package sk.o2.global

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer

import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.token.AccessToken
import sk.o2.install.InstallIdProvider
import sk.o2.keyvaluestore.KeyValueStore

@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
internal class GlobalTokenHelperImpl(
  private val authApiClient: AuthApiClient,
  private val installIdProvider: InstallIdProvider,
  private val keyValueStore: KeyValueStore,
  private val authTokenEncryptionProvider: AuthTokenEncryptionProvider
) : GlobalTokenHelper {
  override fun getToken(): AccessToken {
    var token = loadCachedToken()
    if (token == null) {
      // Checked again under the lock so concurrent callers fetch only once.
      synchronized(this) {
        token = loadCachedToken()
        if (token == null) {
          token = fetchToken()
        }
      }
    }
    return token!!
  }

  override fun fetchToken(): AccessToken {
    // Blocks the calling thread until the exchange and the store write finish, so synchronous
    // callers such as interceptors get a plain value.
    return runBlocking {
      val token = authApiClient.exchangeCode(
        exchangeCode = installIdProvider.installId,
      )
      val encrypted = authTokenEncryptionProvider.encryptAccessToken(token)
      // The cache holds the encrypted token, which loadCachedToken decrypts on every read.
      keyValueStore.putObject("global_token", encrypted, serializer<AccessToken>())
      token
    }
  }

  override fun loadCachedToken(): AccessToken? {
    val encrypted: AccessToken? = keyValueStore.getObject("global_token", serializer<AccessToken?>())
    return encrypted?.let {
      authTokenEncryptionProvider.decryptAccessToken(it)
    }
  }
}
