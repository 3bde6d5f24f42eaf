/*
 * Metro contributes this accessor to the onboarding-scoped graph, exposing the info dialog's view
 * model factory.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface TransactionTypeInfoDialogControllerGraph {
    val transactionTypeInfoViewModelFactory: TransactionTypeInfoViewModelFactory
}
