/*
 * Injected factory that keeps the dispatcher provider and analytics and builds one error view
 * model for each dialog.
 */
package sk.o2.mojeo2.bundling.cashback.management.error.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.cashback.management.error.ClaimCashbackErrorDialogController
import sk.o2.mojeo2.bundling.cashback.management.error.ClaimCashbackErrorViewModel

class ClaimCashbackErrorViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics
) {
    /**
     * Passes state.errorType again as the separate errorType argument, so the view model's state
     * and its analytics title always agree.
     */
    fun create(
        state: ClaimCashbackErrorViewModel.State,
        dialogController: ClaimCashbackErrorDialogController
    ) = ClaimCashbackErrorViewModel(state, dispatcherProvider, state.errorType, analytics, dialogController)
}
