package sk.o2.auth

import io.ktor.http.Url
import sk.o2.auth.token.RefreshToken

interface AuthRepository {
    suspend fun requestJwtToken(externalId: String?): Unit
    suspend fun refreshAccessToken(refreshToken: RefreshToken): String
    /**
     * authenticationError marks auth-failure logouts. The logout push message path passes false.
     */
    suspend fun logout(reason: String, authenticationError: Boolean): Unit
    suspend fun fetchUrl(url: Url): Unit
}
