/*
 * Shows the outcome of an EvdeRa payment. createViewModel decodes the result and two flags from
 * the bundle arguments into the initial State. It then builds the view model with dependencies
 * taken from the parent graph's factory, and renderScreen draws it through
 * EvdeRaPaymentResultScreen. The controller passes itself as the view model's controller, as the
 * Smart-ID launcher's host and as the intent helper's host, so those collaborators act on this
 * screen.
 */
package sk.o2.mojeo2.payment.result.evdera

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.conductor.SystemBarStyle
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.payment.result.evdera.di.EvdeRaPaymentResultControllerGraph
import sk.o2.payment.ui.methods.PaymentResult

class EvdeRaPaymentResultController(
    bundle: Bundle,
) : BaseComposeController<EvdeRaPaymentResultControllerGraph, EvdeRaPaymentResultViewModel>(bundle),
    PaymentResultNavigator,
    SimpleDialogController.Listener {
    override val parentGraphClass get() = EvdeRaPaymentResultControllerGraph::class

    override fun createViewModel(
        parentGraph: EvdeRaPaymentResultControllerGraph,
        savedState: String?,
    ): EvdeRaPaymentResultViewModel {
        // The result is carried as its enum ordinal. For example, 0 selects
        // PaymentResult.entries[0], the first declared constant, while the default of -1 stops
        // creation with the error "No result".
        val resultId = args.getInt("arg.payment_result", -1)
        // A negative id means the argument was not set
        val result = resultId.takeIf { it >= 0 }?.let { PaymentResult.entries[it] } ?: error("No result")
        // Defaults to false when the caller omits it. The screen then offers no primary
        // navigateToFinDocs action on FAIL or ERROR.
        val isLocalEvdeRa = args.getBoolean("arg.is_local_evdera", false)
        // Also defaults to false, so a caller that omits it gets a payment treated as not eligible
        // for ComfortPay.
        val isPaymentEligibleForComfortPay = args.getBoolean("arg.is_payment_eligible_for_comfort_pay", false)
        // with puts the factory's properties in scope, so each unqualified dependency name below
        // is read from parentGraph.evdeRaPaymentResultViewModelFactory.
        return with(parentGraph.evdeRaPaymentResultViewModelFactory) {
            EvdeRaPaymentResultViewModel(
                initialState = EvdeRaPaymentResultViewModel.State(
                    result = result,
                    isLocalEvdeRa = isLocalEvdeRa,
                ),
                dispatcherProvider = dispatcherProvider,
                controller = this@EvdeRaPaymentResultController,
                isPaymentEligibleForComfortPay = isPaymentEligibleForComfortPay,
                finDocsRepository = finDocsRepository,
                registeredCardRepository = registeredCardRepository,
                comfortPayRepository = comfortPayRepository,
                comfortPaySetter = comfortPaySetter,
                smartIdRepository = smartIdRepository,
                smartIdFlowLauncher = smartIdFlowLauncherFactory.create(this@EvdeRaPaymentResultController),
                analytics = analytics,
                analyticsLogger = comfortPayAnalyticsLogger,
                intentHelper = ControllerIntentHelper(this@EvdeRaPaymentResultController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                globalProcessingRepository = globalProcessingRepository,
                uuidGenerator = uuidGenerator,
            )
        }
    }

    /**
     * Compose entry point. All rendering is handed to EvdeRaPaymentResultScreen.
     */
    @Composable
    override fun EvdeRaPaymentResultViewModel.renderScreen() {
        EvdeRaPaymentResultScreen(this)
    }

    /**
     * Fixed to LIGHT whatever the payment result is, matching the background-coloured status bar
     * the screen draws.
     */
    override val statusBarStyle: SystemBarStyle get() = SystemBarStyle.LIGHT
}
