package sk.o2.auth

import io.ktor.http.Url
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

interface AuthRepository {
    /** Signs in with the code the web login returned to the app. */
    suspend fun requestJwtToken(externalId: String): Unit
    suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessToken
    /**
     * revokeRemote also revokes the tokens at the server; a failed token refresh or a logout push
     * passes false.
     */
    suspend fun logout(reason: String, revokeRemote: Boolean): Unit
    /** The web login URL; url, if any, is replayed after login. */
    suspend fun fetchUrl(url: Url?): String
}
