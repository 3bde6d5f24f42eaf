/*
 * Bottom-sheet dialog controller that reads the payment result from its argument bundle and builds
 * a CreditPaymentResultViewModel from the parent graph's factory. It then renders
 * CreditPaymentResultScreen with that view model. The controller passes itself to the view model,
 * which uses its router to close the dialog or open the next screen.
 */
package sk.o2.mojeo2.payment.result.credit

import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.payment.result.composables.CreditPaymentResultScreen
import sk.o2.mojeo2.payment.result.credit.di.CreditPaymentResultControllerGraph
import sk.o2.payment.ui.methods.PaymentResult

private const val ARG_RESULT = "arg.payment_result"

class CreditPaymentResultDialogController(args: Bundle) :
    BaseComposeBottomSheetController<CreditPaymentResultControllerGraph, CreditPaymentResultViewModel>(
        args,
    ), PaymentResultNavigator, SimpleDialogController.Listener {

    override val parentGraphClass: KClass<CreditPaymentResultControllerGraph> get() = CreditPaymentResultControllerGraph::class

    override fun createViewModel(
        parentGraph: CreditPaymentResultControllerGraph,
        savedState: String?,
    ): CreditPaymentResultViewModel {
        // The result is stored as an enum ordinal. A missing key yields -1, which takeIf filters
        // out, so the chain ends in error("No result"). An ordinal beyond the end of
        // PaymentResult.entries throws from the index lookup instead.
        val paymentResult = args.getInt(ARG_RESULT, -1)
            .takeIf { it >= 0 }
            ?.let { ordinal -> PaymentResult.entries[ordinal] }
            ?: error("No result")
        // Only dispatcherProvider and analytics come from the factory. The state and the
        // controller are supplied here.
        val factory = parentGraph.creditPaymentResultViewModelFactory
        return CreditPaymentResultViewModel(
            initialState = CreditPaymentResultViewModel.State(paymentResult),
            dispatcherProvider = factory.dispatcherProvider,
            controller = this,
            analytics = factory.analytics,
        )
    }

    @Composable
    override fun CreditPaymentResultViewModel.renderScreen() {
        CreditPaymentResultScreen(this)
    }
}
