/*
 * Lets code outside the onboarding scope look up that scope's single notifier through the graph.
 */
package sk.o2.mojeo2.onboarding.push

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OnboardingContractDocumentsRefreshPushGraph {
    val contractAgreementsNotifier: ContractAgreementsNotifier
}
