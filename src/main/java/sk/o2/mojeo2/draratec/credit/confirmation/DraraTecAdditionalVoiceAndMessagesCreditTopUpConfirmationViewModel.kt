/*
 * Backs the credit top-up confirmation dialog by mirroring the current subscriber's msisdn into
 * state and passing the user's choice on. Confirm goes to the dialog's target controller through a
 * listener interface, and cancel only dismisses the dialog.
 */
package sk.o2.mojeo2.draratec.credit.confirmation

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn

class DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel
constructor(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,

    val dialogController: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController
) : BaseViewModel<DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel.State>(state, dispatcherProvider) {

    // Msisdn is null whenever the repository emits no subscriber.
    data class State(public val msisdn: Msisdn?)

    // Keeps the state's msisdn in sync with the current subscriber.
    override fun setup() {
        scope.launch {
            // Each emission replaces the whole state, so a later null subscriber clears a
            // previously shown msisdn.
            subscriberRepository.observeSubscribers().map { it?.msisdn }.collect { msisdn -> updateState { State(msisdn) } }
        }
    }

    /**
     * The dialog closes and the controller that opened it (the dashboard) tops the credit up.
     */
    fun confirmClick() {
        // When no matching target controller is returned, the safe call makes this click do
        // nothing.
        dialogController.getTargetController<DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationListener>()
            ?.onTopUpConfirmed()
    }

    fun cancelClick() {
        dialogController.dismiss()
    }
}
