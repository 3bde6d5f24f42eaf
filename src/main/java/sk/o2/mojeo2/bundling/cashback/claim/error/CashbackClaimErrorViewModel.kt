/*
 * Holds the error dialog's fixed state and reports it to analytics once. It sends the close action
 * back to the controller that created it, which dismisses the sheet.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class CashbackClaimErrorViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
    val dialogController: CashbackClaimErrorDialogController
) : BaseViewModel<CashbackClaimErrorViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {

    data class State(val title: String, val message: String, val canRetry: Boolean)

    override fun setup() {
        scope.launch {
            // Tracks the error that is shown first
            state.take(1).collect {
                analytics.trackScreen(it.title, "bundling")
            }
        }
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
