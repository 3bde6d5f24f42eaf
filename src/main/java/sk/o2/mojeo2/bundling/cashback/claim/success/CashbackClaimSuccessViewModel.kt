/*
 * Holds the success dialog's payout method as state and reports one screen view to analytics on
 * setup. It forwards both button clicks to the Listener returned for the controller's target.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class CashbackClaimSuccessViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val analytics: Analytics,
    val controller: CashbackClaimSuccessDialogController,
) : BaseViewModel<CashbackClaimSuccessViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val payoutMethod: CashbackClaimSuccessPayoutMethod,
    )

    override fun setup() {
        scope.launch {
            // Only the initial state is tracked.
            state.take(1).collect { state ->
                val trackedMessage = when (state.payoutMethod) {
                    // The tracked screen name depends on the payout method and is passed along
                    // with "bundling".
                    CashbackClaimSuccessPayoutMethod.VOUCHER -> "Vaša poukážka je pripravená"
                    CashbackClaimSuccessPayoutMethod.CREDIT -> "Požiadavka na vyplatenie odmien bola prijatá"
                }
                analytics.trackScreen(trackedMessage, "bundling")
            }
        }
    }

    fun goToPromotionItemsClicked() {
        // When the lookup returns null, the safe call skips the listener and the click has no
        // effect.
        val listener = controller.getTargetController<CashbackClaimSuccessDialogController.Listener>()
        listener?.onPromotionItemsClicked()
    }

    fun closeClicked() {
        val listener = controller.getTargetController<CashbackClaimSuccessDialogController.Listener>()
        listener?.onCloseClicked()
    }
}
