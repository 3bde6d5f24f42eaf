/*
 * Builds the termination success dialog's view model. The caller supplies the state and controller
 * for each dialog, and the factory adds the injected dispatcher provider.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success.di

import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogController
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogViewModel
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class TariffTerminationSuccessDialogViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {

    /**
     * Each call returns a new view model, and every view model made by one factory shares the same
     * dispatcher provider.
     */
    fun create(
        state: TariffTerminationSuccessDialogViewModel.State,
        controller: TariffTerminationSuccessDialogController,
    ) = TariffTerminationSuccessDialogViewModel(state, dispatcherProvider, controller)
}
