/*
 * Backs the cashback-claim error dialog: on setup it reports a screen view to analytics under the
 * group bundling, titled by the error type, and closeClicked asks the owning dialog controller to
 * dismiss the dialog.
 */
package sk.o2.mojeo2.bundling.cashback.management.error

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException

class ClaimCashbackErrorViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val errorType: ClaimBundlingCashbackException.Type,
    private val analytics: Analytics,
    private val dialogController: ClaimCashbackErrorDialogController,
) : BaseViewModel<ClaimCashbackErrorViewModel.State>(state, dispatcherProvider) {

    /**
     * Only ordinals 0 to 3 map to a title; any later constant throws, so adding a type to the enum
     * needs a new branch here.
     */
    override fun setup() {
        analytics.trackScreen(
            // Dialog title for each error type, in declaration order of the type
            when (errorType.ordinal) {
                0 -> "Momentálne nie je možné vyplatiť odmeny"
                1 -> "Nie je možné vyplatiť odmeny"
                2 -> "Skontrolujte zadané číslo účtu (IBAN)"
                3 -> "Zadajte nižšiu sumu"
                else -> throw NoWhenBranchMatchedException()
            },
            "bundling",
        )
    }

    fun closeClicked() {
        dialogController.dismiss()
    }

    data class State(val errorType: ClaimBundlingCashbackException.Type)
}
