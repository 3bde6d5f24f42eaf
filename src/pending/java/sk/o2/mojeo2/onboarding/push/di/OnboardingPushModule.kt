package sk.o2.mojeo2.onboarding.push.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.SingleIn
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.push.ContractAgreementsNotifier

@Module
@ContributesTo(OnboardingScope::class)
class OnboardingPushModule {
    /**
     * Single instance per onboarding scope, so everything in the scope shares one flow with the
     * processor.
     */
    @Provides
    @SingleIn(OnboardingScope::class)
    fun contractAgreementsNotifier(): ContractAgreementsNotifier = ContractAgreementsNotifier()
}
