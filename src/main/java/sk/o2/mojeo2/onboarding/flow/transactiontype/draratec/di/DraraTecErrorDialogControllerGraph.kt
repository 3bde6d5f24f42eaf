/*
 * Exposes DraraTecErrorDialogViewModelFactory from the OnboardingScope graph, so code holding that
 * graph can fetch the factory.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface DraraTecErrorDialogControllerGraph {
    val draraTecErrorDialogViewModelFactory: DraraTecErrorDialogViewModelFactory
}
