/*
 * Exposes the transaction-type view model factory to any graph Metro builds for the onboarding
 * scope.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface TransactionTypeControllerGraph {
    val transactionTypeViewModelFactory: TransactionTypeViewModelFactory
}
