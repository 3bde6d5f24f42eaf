/*
 * Exposes DepositViewModelFactory from the Metro graph contributed to OnboardingScope, for holders
 * of that graph.
 */
package sk.o2.mojeo2.onboarding.flow.deposit.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(scope = OnboardingScope::class)
public interface DepositControllerGraph {
    public val depositViewModelFactory: DepositViewModelFactory
}
