/*
 * Exposes the attachment-delete view-model factory from the onboarding scope's graph, which
 * implements this interface.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface ConfirmAttachmentDeleteDialogControllerGraph {

    val confirmAttachmentDeleteViewModelFactory: ConfirmAttachmentDeleteViewModelFactory

}
