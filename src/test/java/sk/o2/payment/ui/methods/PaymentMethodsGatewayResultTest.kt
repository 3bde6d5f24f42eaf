package sk.o2.payment.ui.methods

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.msisdn.Msisdn
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaverImpl
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizationResult
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizer
import sk.o2.paymentgateway.PaymentGatewayOpener
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.subscriber.SubscriberRepository

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentMethodsGatewayResultTest {
    private val finished = mutableListOf<PaymentResult>()
    private val logged = mutableListOf<Boolean>()

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val noStoredValues = Proxy.newProxyInstance(
        KeyValueStore::class.java.classLoader, arrayOf(KeyValueStore::class.java),
    ) { _, method, _ ->
        if (method.name == "observeObject") emptyFlow<Any?>() else throw UnsupportedOperationException(method.name)
    } as KeyValueStore

    private val dispatchers = object : DispatcherProvider {
        override val main: MainCoroutineDispatcher get() = Dispatchers.Main
        override val io: CoroutineDispatcher = Dispatchers.IO
        override val default: CoroutineDispatcher = Dispatchers.Default
        override fun initEnvironmentConfig() {}
        override fun assertMainThread() {}
    }

    private val navigator = object : PaymentMethodsNavigator {
        override fun onClose() {}
        override fun onPaymentFinished(result: PaymentResult, dismissPaymentStatusDialog: Boolean) {
            finished += result
        }
        override fun goToAddCard() {}
        override fun goToCardPayment(amount: Double, registeredCardData: RegisteredCardData) {}
        override fun goToBankPayment() {}
        override fun goToResult() {}
    }

    private val logger = object : PaymentLogger {
        override fun logPaymentAttempt(idempotencyId: Long, amount: Double, currency: String) {}
        override fun logPayment(success: Boolean, amount: Double, currency: String, isOnetime: Boolean, subscriberMsisdn: Msisdn?) {
            logged += success
        }
        override fun logEvent(event: String) {}
    }

    private val authorizer = object : NativePaymentAuthorizer {
        override val resultFlow: SharedFlow<NativePaymentAuthorizationResult> = MutableSharedFlow()
        override fun authorize(amount: Double, merchantParams: NativePaymentMethod.MerchantParams) {}
        override fun clear() {}
        override fun onDestroy() {}
    }

    private fun viewModel(paymentTag: String) = PaymentMethodsViewModel(
        PaymentMethodsViewModel.State(
            ProcessedPayment.ByGateway.Card(
                amount = 12.5,
                paymentMethodId = PaymentMethodId("card"),
                paymentMethodAnalyticsName = "card",
                idempotencyId = 7L,
                idempotencyHash = "hash-7",
                gatewayTag = paymentTag,
                rememberCardUiText = null,
                rememberCard = false,
            ),
        ),
        dispatchers,
        "paymentcallback",
        unused<SubscriberRepository>(),
        unused<RegisteredCardRepository>(),
        unused<PaymentMethodsFetcher>(),
        unused<PaymentGatewayOpener>(),
        logger,
        authorizer,
        LastUsedPaymentMethodSaverImpl(dispatchers, noStoredValues),
        unused<PaymentSuccessHandler>(),
        navigator,
    )

    @Test
    fun aGatewayFailureFinishesOnlyTheViewModelsOwnPayment() {
        viewModel(paymentTag = "topUpCreditPaymentCallback").handleGatewayResult(PaymentGatewayResult.Fail("paymentcallback"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<PaymentResult>(), finished)

        val own = viewModel(paymentTag = "paymentcallback")
        own.handleGatewayResult(PaymentGatewayResult.Fail("paymentcallback"))
        own.handleGatewayResult(PaymentGatewayResult.Error("paymentcallback"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PaymentResult.FAIL, PaymentResult.ERROR), finished)
        assertEquals(listOf(false, false), logged)
    }
}
