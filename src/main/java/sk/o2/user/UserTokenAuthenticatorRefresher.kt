/*
 * Connects the authenticator's blocking token callbacks to the suspending auth repository. Each
 * call runs inside runBlocking, so the calling thread waits until the repository finishes.
 */
package sk.o2.user

import kotlinx.coroutines.runBlocking
import sk.o2.auth.AuthRepository
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

class UserTokenAuthenticatorRefresher(
    private val authRepository: AuthRepository,
) : AccessTokenAuthenticator.TokenRefresher {

    override fun refreshAccessToken(refreshToken: RefreshToken): AccessToken {
        return runBlocking {
            authRepository.refreshAccessToken(refreshToken)
        }
    }

    override fun clearSession() {
        runBlocking {
            // The session is cleared locally only, because remote revocation is turned off for
            // this logout.
            authRepository.logout("token refresh failed", revokeRemote = false)
        }
    }
}
