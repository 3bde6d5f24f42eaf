package sk.o2.mojeo2.onboarding.payment.depositinfo

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.payment.depositinfo.di.OrderPaymentDepositDialogControllerComponent

internal class OrderPaymentDepositInfoDialogController :
    BaseComposeBottomSheetController<OrderPaymentDepositInfoViewModel, OrderPaymentDepositDialogControllerComponent, Nothing>(),
    OrderPaymentDepositInfoNavigator {

    /**
     * savedState is typed Nothing?, so it is always null. The controller passes itself as the
     * navigator.
     */
    override fun createViewModel(component: OrderPaymentDepositDialogControllerComponent, savedState: Nothing?): OrderPaymentDepositInfoViewModel {
        val factory = component.orderPaymentDepositInfoViewModelFactory
        return OrderPaymentDepositInfoViewModel(
            factory.dispatcherProvider,
            factory.analyticsLogger as OnboardingAnalyticsLoggerImpl,
            this
        )
    }

    override fun componentClass(): KClass<OrderPaymentDepositDialogControllerComponent> =
        OrderPaymentDepositDialogControllerComponent::class

    @Composable
    override fun Screen(model: OrderPaymentDepositInfoViewModel) {
        OrderPaymentDepositInfoScreen(model = model)
    }
}
