/*
 * Shows the deposit info screen as a bottom sheet controller that builds its view model from the
 * component's factory and passes itself in as the navigator, so the screen's close request
 * dismisses the sheet.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.payment.depositinfo.di.OrderPaymentDepositDialogControllerComponent

internal class OrderPaymentDepositInfoDialogController :
    BaseComposeBottomSheetController<OrderPaymentDepositDialogControllerComponent, OrderPaymentDepositInfoViewModel>(),
    OrderPaymentDepositInfoNavigator {

    override fun createViewModel(component: OrderPaymentDepositDialogControllerComponent, savedState: String?): OrderPaymentDepositInfoViewModel {
        val factory = component.orderPaymentDepositInfoViewModelFactory
        // The factory exposes the logger only as OnboardingAnalyticsLogger, but this constructor
        // takes the implementation, so it is cast back; the cast throws ClassCastException if the
        // component binds any other type.
        return OrderPaymentDepositInfoViewModel(
            factory.dispatcherProvider,
            factory.analyticsLogger as OnboardingAnalyticsLoggerImpl,
            this
        )
    }

    override val parentGraphClass: KClass<OrderPaymentDepositDialogControllerComponent> =
        OrderPaymentDepositDialogControllerComponent::class

    override fun close() = dismiss()

    @Composable
    override fun OrderPaymentDepositInfoViewModel.renderScreen() = Screen(this)

    @Composable
    fun Screen(model: OrderPaymentDepositInfoViewModel) {
        OrderPaymentDepositInfoScreen(viewModel = model)
    }
}
