package sk.o2.mojeo2.onboarding.domain

import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDao

/**
 * Used to provide access and refresh tokens for [AccessTokenAuthenticator] of Onboarding.
 */
class OnboardingAuthenticatorTokenProvider(private val accessTokenDao: OnboardingAccessTokenDao) :
    AccessTokenAuthenticator.TokenProvider {
    /**
     * Reads the same DAO as the interceptor provider; null when no tokens are stored.
     */
    override fun get(): AccessAndRefreshTokens? = accessTokenDao.getTokens()
}
