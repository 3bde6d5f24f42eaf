package sk.o2.mojeo2.onboarding.domain

import kotlinx.coroutines.runBlocking
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository

/**
 * Used to update [AccessToken] for Onboarding.
 */
class OnboardingAuthenticatorRefresher(private val authRepository: OnboardingAuthRepository) :
    AccessTokenAuthenticator.TokenRefresher {
    /**
     * runBlocking blocks the calling thread until the suspend refresh completes.
     */
    override fun refreshAccessToken(refreshToken: RefreshToken) = runBlocking {
        authRepository.refreshLogin(refreshToken)
    }

    /**
     * A failed refresh ends the session without revoking the refresh token, which no longer works.
     */
    override fun clearSession() = runBlocking {
        authRepository.logout(reason = "token refresh failed", revoke = false)
    }
}
