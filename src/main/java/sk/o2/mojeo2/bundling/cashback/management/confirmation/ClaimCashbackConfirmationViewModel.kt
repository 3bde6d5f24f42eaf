package sk.o2.mojeo2.bundling.cashback.management.confirmation

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.base.value.Iban
import sk.o2.formatter.Price

internal class ClaimCashbackConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val controller: ClaimCashbackConfirmationController,
) : BaseViewModel<ClaimCashbackConfirmationViewModel.State>(state, dispatcherProvider) {
    /**
     * A null saveIbanSection means the save-IBAN section is hidden.
     */
    data class State(
        val claimedAmount: Price,
        val iban: Iban,
        val saveIbanSection: SaveIbanSection?,
    ) {
        data class SaveIbanSection(val isChecked: Boolean)
    }

    fun onCleared() = Unit

    /**
     * Flips the checkbox only when the section exists; a null section stays null, so clicks do
     * nothing.
     */
    fun saveIbanClicked() {
        updateState {
            copy(
                saveIbanSection = saveIbanSection?.copy(
                    isChecked = !saveIbanSection.isChecked,
                ),
            )
        }
    }

    fun backClicked() {
        controller.router.popController(controller)
    }

    /**
     * Hands the save-IBAN choice (false when the section is hidden) to the screen that asked for
     * the confirmation, which goes on with the claim, and leaves this screen.
     */
    fun confirmClicked() {
        (controller.targetController as? ClaimCashbackConfirmationController.Listener)
            ?.onSaveIbanChanged(state.value.saveIbanSection?.isChecked == true)
        controller.router.popController(controller)
    }
}
