/*
 * Supplies the interceptor with the stored onboarding access token, which it reads from the DAO on
 * every call.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.auth.token.AccessToken
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDao

/**
 * Used to provide AccessToken for Onboarding's [AccessTokenInterceptor].
 */
class OnboardingAccessTokenInterceptorProvider(private val accessTokenDao: OnboardingAccessTokenDao) :
    AccessTokenInterceptor.Provider {
    /**
     * When the DAO holds no tokens, this returns null.
     */
    override fun get(): AccessToken? = accessTokenDao.getTokens()?.accessToken
}
