/*
 * Bottom-sheet controller that rebuilds the payment result and the card-remember flag from its
 * arguments. It builds EvdeRaPaymentResultViewModel through a Dagger subcomponent factory and
 * renders EvdeRaPaymentResultScreen with it. As PaymentResultNavigator, it dismisses itself and
 * opens the invoices tab.
 */
package sk.o2.mojeo2.payment.result.evdera

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.utils.controllerRegistry
import sk.o2.mojeo2.base.utils.toTransaction
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.payment.result.PaymentResultNavigator
import sk.o2.mojeo2.payment.result.composables.EvdeRaPaymentResultScreen
import sk.o2.mojeo2.payment.result.evdera.di.EvdeRaPaymentResultControllerComponent
import sk.o2.payment.ui.methods.PaymentResult

internal class EvdeRaPaymentResultDialogController(bundle: Bundle) : BaseComposeBottomSheetController(bundle), PaymentResultNavigator {

    override fun createViewModel(component: ScopableComponent, state: SavedState?): ViewModel {
        // The cast throws ClassCastException unless the scoping component is the type that
        // componentClass() names.
        val parentComponent = component as EvdeRaPaymentResultControllerComponent.ParentComponent

        // The payment result is passed as the ordinal of the enum
        val paymentResult =
            args.getInt("arg.payment_result", -1)
                .takeIf { it >= 0 }
                ?.let { PaymentResult.entries[it] }
                ?: error("No result")

        // Defaults to false when the argument is absent.
        val rememberCard =
            args.getBoolean(
                "arg.remember_card",
                false
            )

        return parentComponent.evdeRaPaymentResultControllerComponentFactory.create(this, paymentResult, rememberCard).viewModel
    }

    override fun componentClass(): KClass<*> = EvdeRaPaymentResultControllerComponent.ParentComponent::class

    @Composable
    fun Screen(model: EvdeRaPaymentResultViewModel) {
        EvdeRaPaymentResultScreen(model)
    }

    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as EvdeRaPaymentResultViewModel)
    }

    override fun navigateToDashboard() {
        dismiss()
        val registry = controllerRegistry()
        // registry was captured before the reset and is used afterwards to open the invoices tab
        // with 2; the pushed transaction comes from that call.
        controllerRegistry().reset()
        val transactionInfo = registry.openTab(BottomTabInfo.FIN_DOCS, 2)
        router.pushController(transactionInfo.toTransaction())
    }

}
