package sk.o2.auth

import io.ktor.http.Url
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

interface AuthRepository {
    /** Signs in with the code the web login returned to the app. */
    suspend fun requestJwtToken(externalId: String?): Unit
    suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessToken
    /**
     * authenticationError marks auth-failure logouts. The logout push message path passes false.
     */
    suspend fun logout(reason: String, authenticationError: Boolean): Unit
    /** The web login URL; url, if any, is replayed after login. */
    suspend fun fetchUrl(url: Url?): String
}
