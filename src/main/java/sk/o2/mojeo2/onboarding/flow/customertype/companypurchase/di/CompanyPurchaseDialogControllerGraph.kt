/*
 * Adds to the onboarding-scoped dependency graph a property that returns the company purchase
 * dialog's view model factory.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface CompanyPurchaseDialogControllerGraph {
    val companyPurchaseDialogViewModelFactory: CompanyPurchaseDialogViewModelFactory
}
