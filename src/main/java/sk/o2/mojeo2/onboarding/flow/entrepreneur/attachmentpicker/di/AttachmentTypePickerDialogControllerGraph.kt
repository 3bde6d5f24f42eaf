/*
 * Adds to the OnboardingScope graph an accessor for the attachment-type picker's view-model
 * factory.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface AttachmentTypePickerDialogControllerGraph {
    val attachmentTypePickerViewModelFactory: AttachmentTypePickerViewModelFactory
}
