/*
 * Wraps the Module's provider as a Dagger Factory: get() and the companion's viewModel() both
 * delegate to RemoveSlaveConfirmationDialogControllerComponent.Module.viewModel(), so each call
 * throws the same IllegalStateException.
 */
package sk.o2.mojeo2.bundling.bundling.remove.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.remove.RemoveSlaveConfirmationDialogViewModel

class RemoveSlaveConfirmationDialogControllerComponent_Module_ViewModelFactory :
    Factory<RemoveSlaveConfirmationDialogViewModel> {
    override fun get(): RemoveSlaveConfirmationDialogViewModel {
        return viewModel()
    }

    companion object {
        fun viewModel(): RemoveSlaveConfirmationDialogViewModel {
            return RemoveSlaveConfirmationDialogControllerComponent
                .Module
                .viewModel()
        }
    }
}
