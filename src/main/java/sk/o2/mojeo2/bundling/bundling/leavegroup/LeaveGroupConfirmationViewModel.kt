/*
 * Combines subscribers, the optional bundling and the tier list into one message flow mapped on
 * the default dispatcher. Two collectors use that flow: each null message dismisses the sheet, and
 * each message is copied into State. Confirming is forwarded to the target controller's Listener,
 * while closing only dismisses.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

class LeaveGroupConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val dialogController: LeaveGroupConfirmationDialogController,
) : BaseViewModel<LeaveGroupConfirmationViewModel.State>(state, dispatcherProvider) {

    data class State(
        val message: String?,
    )

    override fun setup() {
        val bundlingFlow = combine(
            subscriberRepository.observeSubscribers(),
            bundlingRepository.observeBundlingOrNull(),
            bundlingRepository.observeBundlingList(),
            ::LeaveGroupConfirmationMessageMapper,
        )
            .flowOn(dispatcherProvider.default)
            .share(scope)

        scope.launch {
            bundlingFlow.filterIsNull().collect {
                // Close the dialog once there is no message to show
                yield()
                dialogController.dismissInternal()
            }
        }

        scope.launch {
            // Null messages are stored too, so the body is briefly empty before the dismissal
            // above takes effect.
            bundlingFlow.collect { message -> updateState { copy(message = message) } }
        }
    }

    /**
     * A null target controller does nothing, but a non-null target that does not implement
     * Listener makes the cast throw.
     */
    fun confirmClicked() {
        (dialogController.getTargetController() as LeaveGroupConfirmationDialogController.Listener?)?.onLeaveConfirmed()
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
