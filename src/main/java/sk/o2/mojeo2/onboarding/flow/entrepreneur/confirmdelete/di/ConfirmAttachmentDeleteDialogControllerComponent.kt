/*
 * Declares a Dagger subcomponent for the confirm-attachment-delete dialog. Anvil merges Parent
 * into the onboarding component, which then exposes the Factory. Calling create binds two
 * instances: the dialog controller and the Entrepreneur.Attachment that is passed in. Each created
 * subcomponent therefore carries exactly one attachment, and its view model can be injected with
 * both values.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface ConfirmAttachmentDeleteDialogControllerComponent {

    @dagger.Module
    @StabilityInferred(parameters = 0)
    class Module

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: ConfirmAttachmentDeleteDialogController,
            @BindsInstance attachment: Entrepreneur.Attachment,
        ): ConfirmAttachmentDeleteDialogControllerComponent
    }

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val confirmAttachmentDeleteDialogControllerComponentFactory: Factory
    }

    /**
     * Because the attachment is fixed when create runs, a different attachment needs a new
     * component from the Factory.
     */
    val viewModel: ConfirmAttachmentDeleteViewModel
}
