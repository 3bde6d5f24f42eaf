/*
 * Hosts the cashback claim success bottom sheet. The payout method travels in the controller's
 * Bundle arguments, is read back when the view model is created, and becomes the view model's
 * initial state. The controller passes itself to the view model, which uses it to reach a target
 * Listener for the two button actions. The screen is then rendered from that view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success

import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.claim.success.di.CashbackClaimSuccessDialogControllerGraph

class CashbackClaimSuccessDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<CashbackClaimSuccessDialogControllerGraph, CashbackClaimSuccessViewModel>(
        bundle
    ),
    CashbackClaimSuccessNavigator {

    /**
     * Stores the enum under ARG_PAYOUT_METHOD so the Bundle constructor can rebuild the same
     * dialog from its arguments.
     */
    constructor(payoutMethod: CashbackClaimSuccessPayoutMethod) : this(
        Bundle().apply {
            putEnum(ARG_PAYOUT_METHOD, payoutMethod)
        }
    )

    override val parentGraphClass = CashbackClaimSuccessDialogControllerGraph::class

    @Composable
    override fun CashbackClaimSuccessViewModel.renderScreen() {
        CashbackClaimSuccessScreen(this)
    }

    override fun createViewModel(parentGraph: CashbackClaimSuccessDialogControllerGraph, savedState: String?): CashbackClaimSuccessViewModel {
        // Throws at once when the argument is absent, for example when the Bundle constructor is
        // given an empty bundle.
        val payoutMethod = args.getEnum<CashbackClaimSuccessPayoutMethod>(ARG_PAYOUT_METHOD)
            ?: error("No payout method provided.")

        return parentGraph.cashbackClaimSuccessViewModelFactory.let {
            CashbackClaimSuccessViewModel(
                initialState = CashbackClaimSuccessViewModel.State(
                    payoutMethod = payoutMethod,
                ),
                dispatcherProvider = it.dispatcherProvider,
                analytics = it.analytics,
                controller = this,
            )
        }
    }

    companion object {
        private const val ARG_PAYOUT_METHOD = "arg.payout_method"
    }

    /**
     * Implemented by the target controller. The view model looks it up on each click and calls the
     * matching method.
     */
    interface Listener {
        fun onPromotionItemsClicked()

        fun onCloseClicked()
    }
}
