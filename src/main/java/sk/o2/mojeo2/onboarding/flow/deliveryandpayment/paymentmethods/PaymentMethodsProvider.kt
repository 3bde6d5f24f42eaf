/*
 * Builds the list of payment methods the user can choose from, plus a preselected method and the
 * order amount. Onboarding state is first reduced to a pair of delivery-and-payment data and a
 * resolved order amount. That pair is joined with the supported card networks observed from
 * config. Each joined snapshot goes through the mapper, which drops native-app methods that the
 * Google Pay filter rejects.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.payment.order.PaymentAmount
import sk.o2.mojeo2.payment.order.resolve
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter

/**
 * Surfaces the available payment methods for payment method selection.
 */
@Inject
public class PaymentMethodsProvider(
    json: Json,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    private val configDao: ConfigDao,
) {
    /**
     * The key is built once per provider from the injected Json, so every call to
     * paymentMethodsInfo observes config through the same key object.
     */
    private val supportedCardNetworksConfigKey: SupportedCardNetworksConfigKey =
        SupportedCardNetworksConfigKey(json)

    public fun paymentMethodsInfo(): Flow<PaymentMethodsInfo?> {
        val availablePaymentMethodsSnapshots:
                Flow<Pair<DeliveryAndPayment?, PaymentAmount?>> =
            onboardingStateRepository.state.map { onboardingState ->
                val orderPriceTotalAmount: PaymentAmount? =
                    onboardingState?.priceSummary?.let { summary ->
                        resolve(summary.oneTimePriceTotal, summary.paymentCardVerificationAmount)
                    }
                // A null state or a missing price summary yields a pair with a null amount, which
                // the mapper turns into a null result.
                Pair(
                    onboardingState?.deliveryAndPayment,
                    orderPriceTotalAmount
                )
            }

        // combine waits until both flows have emitted once, then reruns the mapper whenever either
        // emits, pairing the new value with the latest from the other.
        return combine(
            flow = availablePaymentMethodsSnapshots,
            flow2 = configDao.observe(supportedCardNetworksConfigKey),
            transform = { availablePaymentMethodsSnapshot, supportedCardNetworks ->
                val (deliveryAndPayment, orderPriceTotalAmount) = availablePaymentMethodsSnapshot
                availablePaymentMethodsMapper(
                    googlePayAvailabilityFilter,
                    deliveryAndPayment,
                    orderPriceTotalAmount,
                    supportedCardNetworks,
                )
            },
        )
    }
}

internal suspend fun availablePaymentMethodsMapper(
    googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    deliveryAndPayment: DeliveryAndPayment?,
    orderPriceTotalAmount: PaymentAmount?,
    supportedCardNetworks: List<NativePaymentMethod.MerchantParams.CardNetwork>,
): PaymentMethodsInfo? {

    // Without a resolved amount the whole result is null, even when payment methods exist.
    orderPriceTotalAmount ?: return null

    val availablePaymentMethods = buildList {
        deliveryAndPayment?.paymentMethods?.forEach { paymentMethod: DeliveryAndPayment.PaymentMethod ->
            val available = when {
                // Only native-app methods consult the filter, once per such method, with the
                // current card network list.
                paymentMethod.isNativeApp -> {
                    googlePayAvailabilityFilter.filter(
                        supportedCardNetworks = supportedCardNetworks,
                    )
                }
                else -> true
            }
            if (available) add(paymentMethod)
        }
    }

    // For example, with no stored paymentMethod and available methods [A (isSelected false), B
    // (isSelected true)], B's id is preselected. With neither, it is null.
    return PaymentMethodsInfo(
        paymentMethods = availablePaymentMethods,
        // Falls back to the default method among the available ones.
        preSelectedMethodId = deliveryAndPayment?.paymentMethod
            ?: availablePaymentMethods.find { method -> method.isSelected }?.id,
        paymentAmount = orderPriceTotalAmount,
    )
}
