/*
 * Keeps the subscriber's number for the success dialog and handles its close action. setup starts
 * collecting the repository's subscriber stream and copies each subscriber's msisdn into State.
 * The screen reads that State. closeClick sends dismissal back to the controller that created this
 * model.
 */
package sk.o2.mojeo2.draratec.credit.success

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn

class DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel(
    initialState: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val dialogController: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController,
) : BaseViewModel<DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // Collection runs in the view model's scope, so updates keep arriving for as long as that
        // scope is alive.
        scope.launch {
            subscriberRepository
                .observeSubscribers()
                .map { it?.msisdn }
                .collect { updateState { copy(msisdn = it) } }
        }
    }

    fun closeClick() {
        // Dismissal goes straight to the controller that was passed in at creation, not through
        // the navigator interface.
        dialogController.dismiss()
    }

    data class State(
        val msisdn: Msisdn? = null,
    )
}
