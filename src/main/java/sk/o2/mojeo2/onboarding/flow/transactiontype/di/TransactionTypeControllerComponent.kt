/*
 * Adds a TransactionTypeViewModelFactory accessor to the component Anvil merges for
 * OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface TransactionTypeControllerComponent {
    val transactionTypeViewModelFactory: TransactionTypeViewModelFactory
}
