package sk.o2.mojeo2.onboarding.auth

import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.tariff.TariffId

interface OnboardingAuthRepository {
    /**
     * Signs the purchase in, builds the onboarding graph and a fresh onboarding state.
     */
    suspend fun login(
        origin: OnboardingOrigin,
        assistant: SalesAssistant?,
        tariffId: TariffId?,
    )

    suspend fun refreshLogin(token: RefreshToken): AccessToken

    /**
     * Ends the purchase session; revoke also invalidates the refresh token on the server.
     */
    suspend fun logout(reason: String, revoke: Boolean)
}
