/*
 * Pairs an access token with its refresh token as one serializable value.
 */
package sk.o2.auth.token

import kotlinx.serialization.Serializable

@Serializable
public data class AccessAndRefreshTokens(
    public val accessToken: AccessToken,
    public val refreshToken: RefreshToken
)
