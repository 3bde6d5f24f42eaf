package sk.o2.mojeo2.bundling.cashback.claim.confirmation

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

class CashbackClaimConfirmationViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val controller: CashbackClaimConfirmationController,
) : BaseViewModel<CashbackClaimConfirmationViewModel.State>(initialState, dispatcherProvider) {

    /** [iban] is set for a bank transfer; [saveIbanSection] only for a typed IBAN. */
    data class State(
        val claimedAmount: Double,
        val iban: String?,
        val saveIbanSection: SaveIbanSection?,
    ) {
        data class SaveIbanSection(val isChecked: Boolean)
    }

    private val listener get() = controller.targetController as? CashbackClaimConfirmationController.Listener

    fun backClicked() {
        controller.router.popController(controller)
    }

    fun saveIbanClicked() {
        val section = state.value.saveIbanSection ?: return
        val checked = !section.isChecked
        updateState { copy(saveIbanSection = State.SaveIbanSection(checked)) }
        listener?.onSaveIbanChanged(checked)
    }

    /** The claim screen takes over (SMS code, then the claim); this screen closes first. */
    fun confirmClicked() {
        val listener = listener
        controller.router.popController(controller)
        listener?.onClaimConfirmed()
    }
}
