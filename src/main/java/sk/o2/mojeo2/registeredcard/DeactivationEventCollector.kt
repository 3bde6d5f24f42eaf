/*
 * Handles each comfort-pay deactivation result by logging an analytics event and then opening a
 * dialog through the view model's controller. Both outcomes use the same category and action and
 * differ only in the result value and the dialog shown.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsResult
import sk.o2.mojeo2.comfortpay.ComfortPaySetter

internal class DeactivationEventCollector(
    private val viewModel: RegisteredCardViewModel
) : FlowCollector<ComfortPaySetter.Event.Deactivation> {

    override suspend fun emit(value: ComfortPaySetter.Event.Deactivation) {
        when (value) {
            ComfortPaySetter.Event.Deactivation.Success -> {
                // The analytics event is logged before the dialog opens.
                viewModel.comfortPayAnalyticsLogger.logEvent(
                    category = "comfort_pay_payments_section",
                    action = "deactivation",
                    result = ComfortPayAnalyticsResult.SUCCESS
                )
                viewModel.registeredCardController.showComfortPaySuccessDialog()
            }

            is ComfortPaySetter.Event.Deactivation.Error -> {
                viewModel.comfortPayAnalyticsLogger.logEvent(
                    category = "comfort_pay_payments_section",
                    action = "deactivation",
                    result = ComfortPayAnalyticsResult.ERROR
                )
                // A failed deactivation opens the about-security dialog.
                viewModel.registeredCardController.showAboutSecurityDialog()
            }
        }
    }
}
