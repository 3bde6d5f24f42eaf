/*
 * Reports a consent type as given if the consent sender says so or an onboarding state exists. It
 * is bound as the app-scoped BypassableConsentVerifier.
 */
package sk.o2.mojeo2.onboarding.consentverifier

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import sk.o2.consent.BypassableConsentVerifier
import sk.o2.consent.Consent
import sk.o2.consent.ConsentSender
import sk.o2.consent.consented
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

@Inject
@ContributesBinding(scope = AppScope::class)
class OnboardingBypassableConsentVerifier(
    private val consentSender: ConsentSender,
    private val onboardingStateRepository: OnboardingStateRepository,
) : BypassableConsentVerifier {

    // A consent counts as given while an onboarding is in progress.
    override fun verify(type: Consent.Type): Flow<Boolean> {
        // combine waits until both flows have emitted once. For example, not consented with a
        // non-null state gives true. The outer distinctUntilChanged drops repeated results.
        return combine(
            consentSender.consented(type),
            onboardingStateRepository.state.map { it != null }.distinctUntilChanged(),
        ) { sdkConsented, isOnboarding ->
            sdkConsented || isOnboarding
        }.distinctUntilChanged()
    }
}
