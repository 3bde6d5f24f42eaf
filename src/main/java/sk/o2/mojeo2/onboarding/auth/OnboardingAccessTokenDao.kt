/*
 * Stores, reads and clears the onboarding access and refresh token pair.
 */
package sk.o2.mojeo2.onboarding.auth

import sk.o2.auth.token.AccessAndRefreshTokens

interface OnboardingAccessTokenDao {
    fun getTokens(): AccessAndRefreshTokens?
    fun saveTokens(tokens: AccessAndRefreshTokens)
    fun clearTokens()
}
