package sk.o2.mojeo2.bundling.cashback.claim.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.di.CashbackClaimConfirmationControllerGraph

/**
 * Last check before the cashback claim: the amount, the IBAN of a bank transfer and, for a typed
 * IBAN, whether to save it. Its target controller (the claim screen) is told the outcome.
 */
class CashbackClaimConfirmationController(bundle: Bundle) :
    BaseComposeController<CashbackClaimConfirmationControllerGraph, CashbackClaimConfirmationViewModel>(bundle) {

    /** [payoutDetails] is the IBAN of a bank transfer, null for a voucher. */
    constructor(claimedAmount: Double, payoutDetails: String?, saveIban: Boolean) : this(
        Bundle().apply {
            putDouble(ARG_AMOUNT, claimedAmount)
            putString(ARG_IBAN, payoutDetails)
            putBoolean(ARG_SAVE_IBAN, saveIban)
        }
    )

    override val parentGraphClass: KClass<CashbackClaimConfirmationControllerGraph> =
        CashbackClaimConfirmationControllerGraph::class

    override fun createViewModel(parentGraph: CashbackClaimConfirmationControllerGraph, savedState: String?) =
        CashbackClaimConfirmationViewModel(
            CashbackClaimConfirmationViewModel.State(
                claimedAmount = args.getDouble(ARG_AMOUNT),
                iban = args.getString(ARG_IBAN),
                // Only a typed IBAN can be saved; it starts unticked.
                saveIbanSection = if (args.getBoolean(ARG_SAVE_IBAN)) CashbackClaimConfirmationViewModel.State.SaveIbanSection(false) else null,
            ),
            parentGraph.cashbackClaimConfirmationViewModelFactory.dispatcherProvider,
            this,
        )

    @Composable
    override fun CashbackClaimConfirmationViewModel.renderScreen() {
        CashbackClaimConfirmationScreen(this)
    }

    interface Listener {
        fun onSaveIbanChanged(save: Boolean)

        fun onClaimConfirmed()
    }

    private companion object {
        const val ARG_AMOUNT = "arg.claimed_amount"
        const val ARG_IBAN = "arg.iban"
        const val ARG_SAVE_IBAN = "arg.save_iban"
    }
}
