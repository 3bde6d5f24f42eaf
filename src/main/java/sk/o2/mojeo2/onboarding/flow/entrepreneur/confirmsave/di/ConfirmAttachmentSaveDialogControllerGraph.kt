/*
 * Adds an accessor to the graph of the onboarding scope, so the attachment-save view model factory
 * can be obtained from it.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface ConfirmAttachmentSaveDialogControllerGraph {
    val confirmAttachmentSaveViewModelFactory: ConfirmAttachmentSaveViewModelFactory
}
