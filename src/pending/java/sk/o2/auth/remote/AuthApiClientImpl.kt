package sk.o2.auth.remote

import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

/**
 * Blank tokens throw IllegalStateException. The refresh token is checked first, so its message
 * wins when both are blank.
 */
fun toAccessAndRefreshTokens(response: ApiAccessAndRefreshTokens): AccessAndRefreshTokens {
    if (response.refreshToken.isBlank())
        error("Empty refresh token")
    if (response.accessToken.isBlank())
        error("Empty access token")

    return AccessAndRefreshTokens(
        accessToken = AccessToken(response.accessToken),
        RefreshToken(response.refreshToken)
    )
}
