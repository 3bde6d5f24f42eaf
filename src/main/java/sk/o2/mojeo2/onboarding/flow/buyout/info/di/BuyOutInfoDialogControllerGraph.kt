/*
 * Exposes the info view model factory from the onboarding-scoped graph to
 * BuyOutInfoDialogController.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface BuyOutInfoDialogControllerGraph {

    val buyOutInfoViewModelFactory: BuyOutInfoViewModelFactory
}
