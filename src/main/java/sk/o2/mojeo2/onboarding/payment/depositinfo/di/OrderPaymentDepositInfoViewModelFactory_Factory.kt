package sk.o2.mojeo2.onboarding.payment.depositinfo.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.annotation.processing.Generated
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev"
)
@Suppress(
    "unchecked",
    "rawtypes"
)
class OrderPaymentDepositInfoViewModelFactory_Factory(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val analyticsLoggerProvider: Provider<OnboardingAnalyticsLoggerImpl>,
) : Factory<OrderPaymentDepositInfoViewModelFactory> {

    override fun get(): OrderPaymentDepositInfoViewModelFactory {
        return newInstance(dispatcherProvider.get(), analyticsLoggerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            dispatcherProvider: Provider<DispatcherProvider>,
            analyticsLoggerProvider: Provider<OnboardingAnalyticsLoggerImpl>,
        ): OrderPaymentDepositInfoViewModelFactory_Factory {
            return OrderPaymentDepositInfoViewModelFactory_Factory(dispatcherProvider, analyticsLoggerProvider)
        }

        @JvmStatic
        fun newInstance(
            dispatcherProvider: DispatcherProvider,
            analyticsLogger: OnboardingAnalyticsLoggerImpl,
        ): OrderPaymentDepositInfoViewModelFactory {
            return OrderPaymentDepositInfoViewModelFactory(dispatcherProvider, analyticsLogger)
        }
    }
}
