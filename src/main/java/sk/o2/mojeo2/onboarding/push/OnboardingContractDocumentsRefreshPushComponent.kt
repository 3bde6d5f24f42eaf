/*
 * Anvil adds this interface to the onboarding-scoped component, so that component exposes its
 * ContractAgreementsNotifier binding to callers.
 */
package sk.o2.mojeo2.onboarding.push

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface OnboardingContractDocumentsRefreshPushComponent {
    val contractAgreementsNotifier: ContractAgreementsNotifier
}
