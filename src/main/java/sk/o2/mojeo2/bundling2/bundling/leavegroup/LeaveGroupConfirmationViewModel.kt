/*
 * Drives the leave-group confirmation sheet. It combines the latest subscriber, bundling and
 * tier-detail values through LeaveGroupConfirmationMessageMapper, on the default dispatcher, into
 * an optional message. One collector copies every message into State, and another dismisses the
 * dialog whenever the message is null. Confirm dismisses the dialog and then notifies the target
 * controller, while close only dismisses it.
 */
package sk.o2.mojeo2.bundling2.bundling.leavegroup

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository

class LeaveGroupConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val bundling2Repository: Bundling2Repository,
    private val dialogController: LeaveGroupConfirmationDialogController,
) : BaseViewModel<LeaveGroupConfirmationViewModel.State>(state, dispatcherProvider) {

    /**
     * message is null whenever the mapper cannot build text for the current data.
     */
    data class State(val message: String?)

    override fun setup() {
        /**
         * combine emits only after each of the three sources has emitted at least once, and the
         * single shared result is collected by both coroutines below.
         */
        val stateFlow = combine(
            subscriberRepository.observeSubscribers(),
            bundling2Repository.observeBundling(),
            bundling2Repository.tierDetails(),
            ::LeaveGroupConfirmationMessageMapper,
        ).flowOn(dispatcherProvider.default).share(scope)

        // Close the dialog when no message can be built any more
        scope.launch {
            stateFlow.filterIsNull().collect {
                // Suspends once so other ready coroutines get a turn before the dialog is
                // dismissed.
                yield()
                dialogController.dismiss()
            }
        }
        scope.launch {
            stateFlow.collect {
                updateState { copy(message = it) }
            }
        }
    }

    /**
     * Closes the sheet, then tells the target controller (when it listens) that leaving was
     * confirmed.
     */
    fun confirmClicked() {
        dialogController.dismiss()
        (dialogController.targetController as? LeaveGroupConfirmationDialogController.Listener)?.onLeaveGroupConfirm()
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
