/*
 * Keeps the deactivation dialog's state up to date and handles its buttons. The setup step
 * rebuilds the state through the state mapper from three inputs: the affected-subscriptions value
 * already in state, the observed subscription, and a configured web page URL. Two other watchers
 * close the dialog without user action, one when the subscription's active subscription is gone
 * and one when global processing turns on. The click handlers open the page stored in state, start
 * deactivation and then dismiss, or just dismiss.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.url.Url
import sk.o2.url.UrlDao

class DeactivationConfirmationViewModel(
    initialState: DeactivationConfirmationViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriptionId: SubscriptionId,
    private val subscriptionManager: SubscriptionManager,
    private val subscriptionRepository: SubscriptionRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val urlDao: UrlDao,
    private val dialogController: DeactivationConfirmationDialogController,
    private val intentHelper: ControllerIntentHelper,
) : BaseViewModel<DeactivationConfirmationViewModel.State>(initialState = initialState, dispatcherProvider = dispatcherProvider) {

    override fun setup() {
        // Sharing lets the dismiss watcher and the state combine read one upstream observation.
        // Repeated equal subscriptions are dropped before either of them sees them.
        val sharedSubscription = subscriptionRepository.observeSubscription(subscriptionId)
            .distinctUntilChanged()
            .share(scope)

        // Dismiss once the subscription is no longer active
        scope.launch {
            sharedSubscription
                .map { it?.activeSubscription() }
                .filterIsNull()
                .collectLatest {
                    // The yield gives other coroutines a turn before dismissing. Because
                    // collectLatest cancels an unfinished handler, a newer value arriving during
                    // the yield replaces the pending dismissal.
                    yield()
                    dialogController.dismissInternal()
                }
        }

        // Dismiss once global processing starts
        scope.launch {
            // Only true values pass the filter, so processing turning off never dismisses the
            // dialog.
            globalProcessingRepository.observeProcessingState()
                .filter { it }
                .collectLatest {
                    yield()
                    dialogController.dismissInternal()
                }
        }

        scope.launch {
            // Nothing is emitted until all three flows have produced a value, and the initial
            // state is shown until then. State feeds back into itself here, but
            // distinctUntilChanged stops the loop: each update keeps the same
            // affectedSubscriptions value, so the first input does not emit again.
            combine(
                state.map { it.affectedSubscriptions }.distinctUntilChanged(),
                sharedSubscription,
                urlDao.url(
                    default = Url("https://www.operator.example/subscriptions"),
                    key = "o2subscriptions_web_content_page_url",
                ),
                ::DeactivationConfirmationStateMapper,
            ).collect { newState ->
                updateState { newState }
            }
        }
    }

    fun linkClick() {
        // Until the combine has supplied a URL it may be null, and a tap then does nothing.
        val url = state.value.subscriptionsWebContentUrl
        if (url != null) {
            intentHelper.openCustomTab(url.value, useDefaultShareState = true)
        }
    }

    fun confirmClick() {
        // Deactivation is requested before the dismissal, so closing the dialog does not skip the
        // request.
        subscriptionManager.deactivate(subscriptionId)
        dialogController.dismissInternal()
    }

    fun closeClick() {
        dialogController.dismissInternal()
    }

    /**
     * The type field is nullable, but the mapper always sets either Scheduled or Immediate. A null
     * type can only come from the initial state.
     */
    data class State(
        val name: String?,
        val iconUrl: Url?,
        val subscriptionsWebContentUrl: Url?,
        val type: DeactivationType?,
        val reactivationEligibility: ReactivationEligibility,
        val affectedSubscriptions: String?,
    )
}
