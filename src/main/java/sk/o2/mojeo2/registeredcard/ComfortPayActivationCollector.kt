/*
 * Turns each ComfortPay activation event into an analytics record and a dialog. Both branches log
 * under the same category and action, and differ only in the result value and in which dialog the
 * view model's controller shows.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsResult
import sk.o2.mojeo2.comfortpay.ComfortPaySetter

internal class ComfortPayActivationCollector(private val viewModel: RegisteredCardViewModel) :
    FlowCollector<ComfortPaySetter.Event.Activation> {
    /**
     * The analytics event is logged before the dialog is requested.
     */
    override suspend fun emit(value: ComfortPaySetter.Event.Activation) =
        with(viewModel) {
            when (value) {
                ComfortPaySetter.Event.Activation.Success -> {
                    comfortPayAnalyticsLogger.logEvent(
                        category = "comfort_pay_payments_section",
                        action = "activation",
                        result = ComfortPayAnalyticsResult.SUCCESS,
                    )
                    registeredCardController.showComfortPaySuccessDialog()
                }

                is ComfortPaySetter.Event.Activation.Error -> {
                    // Error is matched with `is`, so every Error instance is logged and handled
                    // the same way, whatever data it carries.
                    comfortPayAnalyticsLogger.logEvent(
                        category = "comfort_pay_payments_section",
                        action = "activation",
                        result = ComfortPayAnalyticsResult.ERROR,
                    )
                    registeredCardController.showAboutSecurityDialog()
                }
            }
        }
}
