package sk.o2.mojeo2.onboarding.auth

import sk.o2.auth.token.RefreshToken
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.tariff.TariffId

internal interface OnboardingAuthRepository {
    suspend fun submitOnboarding(
        origin: OnboardingOrigin,
        salesAssistant: SalesAssistant?,
        selectedTariffId: TariffId?,
    ): OnboardingResult

    suspend fun refreshTokens(
        refreshToken: RefreshToken,
    ): RefreshTokensResult

    /**
     * The face-reco expiry path always passes propagate = true.
     */
    suspend fun markExpired(reason: String, propagate: Boolean): MarkExpiredResult
}
