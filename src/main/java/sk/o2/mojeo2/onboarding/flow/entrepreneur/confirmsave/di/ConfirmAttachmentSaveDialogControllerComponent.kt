/*
 * Declares an internal Dagger subcomponent for the confirm-attachment-save dialog. Anvil merges
 * Parent into the onboarding-scoped component, which then exposes the Factory. Calling create
 * binds the dialog controller and an AttachmentPicker.Attachment as instances. The view model read
 * afterwards can therefore be injected with that one picked attachment.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface ConfirmAttachmentSaveDialogControllerComponent {
    @dagger.Module
    @StabilityInferred(parameters = 0)
    class Module

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: ConfirmAttachmentSaveDialogController,
            @BindsInstance attachment: AttachmentPicker.Attachment,
        ): ConfirmAttachmentSaveDialogControllerComponent
    }

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val confirmAttachmentSaveDialogControllerComponentFactory: Factory
    }

    /**
     * The attachment is bound when create runs, so showing a different attachment needs a fresh
     * component from the Factory.
     */
    val viewModel: ConfirmAttachmentSaveViewModel
}
