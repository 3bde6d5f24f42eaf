package sk.o2.mojeo2.onboarding.tariffselection.confirmation

import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.tariff.TariffId

/**
 * View model of the tariff confirmation dialog, written from what its controller and screen use:
 * the dialog shows the chosen tariff's title in a badge, confirm tells the controller that opened
 * the dialog (a [ConfirmationDialogController.Listener]) and close only dismisses.
 */
class ConfirmationViewModel(
    private val tariffId: TariffId,
    private val controller: ConfirmationDialogController,
    dispatcherProvider: DispatcherProvider,
    private val tariffDetailsRepository: TariffDetailsRepository,
) : BaseViewModel<ConfirmationViewModel.State>(State(text = null), dispatcherProvider) {

    /**
     * [text] is the tariff's title, null until the tariff's details are read.
     */
    data class State(val text: String?)

    override fun setup() {
        scope.launch {
            tariffDetailsRepository.observeTariffDetails(tariffId).collect { details ->
                updateState { copy(text = details?.title) }
            }
        }
    }

    fun confirmClick() {
        controller.dismiss()
        (controller.targetController as? ConfirmationDialogController.Listener)?.onConfirmClicked()
    }

    fun closeClick() {
        controller.dismiss()
    }
}
