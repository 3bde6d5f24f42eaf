/*
 * Contributes to the onboarding scope's graph an accessor that exposes the edit-email view-model
 * factory.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
internal interface EditEmailDialogControllerGraph {
    val editEmailDialogViewModelFactory: EditEmailDialogViewModelFactory
}
