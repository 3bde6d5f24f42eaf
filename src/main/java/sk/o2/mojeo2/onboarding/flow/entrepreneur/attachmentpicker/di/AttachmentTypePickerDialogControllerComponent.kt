/*
 * Declares a Dagger subcomponent for the attachment type picker dialog and exposes its view model.
 * Anvil merges Parent into the onboarding-scoped component, which then supplies the Factory.
 * Calling create binds the given dialog controller as an instance, so any binding in this
 * subcomponent can be injected with it. viewModel is read from the returned component afterwards.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypePickerViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypeTypePickerDialogController
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface AttachmentTypePickerDialogControllerComponent {

    @dagger.Module
    @StabilityInferred(parameters = 0)
    class Module

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance controller: AttachmentTypeTypePickerDialogController): AttachmentTypePickerDialogControllerComponent
    }

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val attachmentTypePickerDialogControllerComponentFactory: Factory
    }

    val viewModel: AttachmentTypePickerViewModel
}
