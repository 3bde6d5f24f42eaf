/*
 * Implements an OkHttp authenticator that answers a challenge in one of three ways: it retries
 * with tokens another thread has already replaced, it refreshes and retries, or it clears the
 * session and returns null. Retried requests carry X-Was-Reauthorized, so a challenge on a retried
 * request ends the session instead of looping. The token checks and the refresh run under a lock
 * on this instance.
 */
package sk.o2.auth.interceptor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.logger.LOG
import java.io.IOException

class AccessTokenAuthenticator(
  private val tokenRefresher: TokenRefresher,
  private val tokenProvider: TokenProvider,
) : Authenticator {
  override fun authenticate(route: Route?, response: Response): Request? {
    if (response.request.header("X-Was-Reauthorized") != null) {
      LOG.warning("Tried to reauthorize previously reauthorized call")
      tokenRefresher.clearSession()
      return null
    }

    // This snapshot is taken before the lock; if it differs from the read inside the lock, another
    // thread replaced the tokens in the meantime.
    val tokens = tokenProvider.get()
    return synchronized(this) {
      val lockedTokens = tokenProvider.get()

      when {
        tokens == null -> {
          LOG.warning("Tokens are null during refresh. Should never happen")
          tokenRefresher.clearSession()
          return null
        }
        lockedTokens == null -> {
          return null
        }
        // The tokens changed while this thread waited, for example because of another thread's
        // refresh, so the request is retried with the stored access token without refreshing
        // again.
        lockedTokens != tokens -> {
          return response
            .request
            .withAccessToken(lockedTokens.accessToken, markReauthorized = true)
        }
        else -> refreshAndRetry(response.request, lockedTokens.accessToken, lockedTokens.refreshToken)
      }
    }
  }

  private fun refreshAndRetry(
    request: Request,
    accessToken: AccessToken,
    refreshToken: RefreshToken,
  ) = try {
    request.withAccessToken(
      accessToken = tokenRefresher.refreshAccessToken(refreshToken),
      markReauthorized = true,
    )
  } catch (e: Exception) {
    // An IOException anywhere in the cause chain is rethrown, so the call fails without clearing
    // the session; any other failure ends the session.
    if (e.isRecoverableException()) throw e

    LOG.warning("Refreshing tokens failed with $e")
    LOG.logThrowable(e, LOG.WarningMetadata(accessToken.value.takeLast(6)))
    tokenRefresher.clearSession()
    null
  }

  interface TokenProvider {
    fun get(): AccessAndRefreshTokens?
  }

  interface TokenRefresher {
    fun refreshAccessToken(refreshToken: RefreshToken): AccessToken
    fun clearSession()
  }
}

// True when an IOException is anywhere in the cause chain.
private fun Throwable.isRecoverableException(): Boolean {
  var cause: Throwable? = this
  while (cause != null && cause !is IOException) {
    cause = cause.cause
  }
  return cause != null
}
