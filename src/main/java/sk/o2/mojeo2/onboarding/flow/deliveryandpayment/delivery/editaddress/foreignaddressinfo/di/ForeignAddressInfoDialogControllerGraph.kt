/*
 * Contributes to the onboarding-scoped graph an accessor for the factory that builds the foreign
 * address info dialog's view model.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface ForeignAddressInfoDialogControllerGraph {
    val foreignAddressInfoDialogViewModelFactory: ForeignAddressInfoDialogViewModelFactory
}
