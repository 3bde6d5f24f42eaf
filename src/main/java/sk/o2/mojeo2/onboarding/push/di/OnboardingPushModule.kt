/*
 * Supplies the notifier to graphs built for the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.push.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.push.ContractAgreementsNotifier

@BindingContainer
@ContributesTo(OnboardingScope::class)
object OnboardingPushModule {
    /**
     * SingleIn keeps one notifier per onboarding graph, so the push processor and every collector
     * share the same flow.
     */
    @Provides
    @SingleIn(OnboardingScope::class)
    fun contractAgreementsNotifier(): ContractAgreementsNotifier = ContractAgreementsNotifier()
}
