/*
 * Backs the onboarding checkout's delivery and payment steps by reading the current checkout
 * session id from OnboardingStateRepository and sending each request through CheckoutApiClient,
 * then mapping the remote responses into DeliveryAndPayment domain models. Every method looks up
 * the session id the same way, so a checkout session must already be stored in the onboarding
 * state before any call. Fetching methods returns the delivery and payment choices with the
 * selected ones marked. Fetching details builds an Address or PickupStore according to the
 * destination type. Confirming an address returns the address the server sends back.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClient
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod.DestinationType.DELIVERY_ADDRESS
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod.DestinationType.PICK_UP_STORE
import sk.o2.net.ApiException
import sk.o2.payment.model.PaymentMethodId
import sk.o2.url.Url

/**
 * Metro contributes this class as the DeliveryAndPaymentRepository binding in OnboardingScope and
 * injects both dependencies through the constructor.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class DeliveryAndPaymentRepositoryImpl(
    private val apiClient: CheckoutApiClient,
    private val onboardingStateRepository: OnboardingStateRepository,
) : DeliveryAndPaymentRepository {

    suspend fun confirmDeliveryAndPayment(
        deliveryDetails: DeliveryAndPayment.DeliveryDetails,
        paymentMethodId: PaymentMethodId?,
        paymentNote: String?,
    ) {
        // first() takes one emission of the state flow, so later session changes do not affect
        // this call; a null state or null session id throws IllegalStateException before any
        // request is made.
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session id")

        apiClient.confirmDeliveryAndPayment(
            checkoutSessionId = sessionId,
            deliveryDetails = deliveryDetails,
            paymentMethodId = paymentMethodId,
            note = paymentNote,
        )
    }

    /**
     * The lists stay null, not empty, when the response has no deliveryAndPayment block or no
     * method types, so callers must treat null apart from an empty list.
     */
    suspend fun fetchDeliveryAndPaymentMethods(): DeliveryAndPaymentMethodsWrapper {
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session id")

        val methods = apiClient.deliveryAndPaymentMethods(
            checkoutSessionId = sessionId,
            price = null,
        ).deliveryAndPayment

        return DeliveryAndPaymentMethodsWrapper(
            deliveryMethodTypes = methods?.deliveryMethodTypes?.map {
                DeliveryAndPayment.DeliveryMethod(
                    id = DeliveryAndPayment.DeliveryMethodId(it.skuId),
                    name = it.name,
                    isSelected = it.skuId == methods?.deliveryMethod?.skuId,
                )
            },
            paymentMethodTypes = methods?.paymentMethodTypes?.mapNotNull {
                when {
                    // Native payment methods are dropped unless their name mentions Google
                    it.isNative == true && it.name.contains("google", ignoreCase = true).not() -> null

                    else -> DeliveryAndPayment.PaymentMethod(
                        id = PaymentMethodId(it.skuId),
                        name = it.name,
                        uniqueName = it.uniqueName,
                        iconUrl = it.icon?.url?.let { url -> Url(url) },
                        isSelected = it.skuId == methods?.paymentMethod?.paymentMethodTypeSkuId,
                        isNativeApp = it.isNative ?: false,
                    )
                }
            },
        )
    }

    /**
     * Sends the selected id as the price argument of the methods call and reads the delivery
     * method the response reports. It returns null when that method, its skuId or the details for
     * its destination type are missing.
     */
    suspend fun fetchDeliveryMethodDetails(selectedMethodId: String): DeliveryAndPayment.DeliveryDetails? {
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session id")

        val summaryResponse = apiClient.deliveryAndPaymentMethods(
            checkoutSessionId = sessionId,
            price = selectedMethodId,
        )

        val deliveryMethod = summaryResponse.deliveryAndPayment?.deliveryMethod ?: return null
        val deliveryMethodId = DeliveryAndPayment.DeliveryMethodId(deliveryMethod.skuId ?: return null)

        val deliveryDetails = when (deliveryMethod.destinationType) {
            DELIVERY_ADDRESS -> {
                // buildAddressFields never returns null, so this is null only without a
                // deliveryAddress; an address with no fields still yields an Address with an empty
                // list.
                deliveryMethod.deliveryAddress?.buildAddressFields()?.let {
                    DeliveryAndPayment.DeliveryDetails.Address(
                        deliveryMethodId = deliveryMethodId,
                        fields = it,
                    )
                }
            }

            PICK_UP_STORE -> {
                deliveryMethod.pickupStore?.let { store ->
                    DeliveryAndPayment.DeliveryDetails.PickupStore(
                        deliveryMethodId = deliveryMethodId,
                        storeCode = DeliveryAndPayment.StoreCode(store.storeCode ?: return null),
                        name = store.name,
                        street = store.street,
                        streetNumber = store.streetNumber,
                        city = store.city,
                        postalCode = store.postalCode,
                    )
                }
            }

            null -> null
        }

        return deliveryDetails
    }

    suspend fun confirmDeliveryAddress(
        addressDetails: DeliveryAndPayment.DeliveryDetails.Address,
    ): DeliveryAndPayment.DeliveryDetails.Address {
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session id")

        val responseData = try {
            apiClient.confirmDeliveryMethod(
                checkoutSessionId = sessionId,
                address = addressDetails,
            ).deliveryAndPayment
        } catch (e: ApiException) {
            // Only a 400 whose errorMessage is exactly NOT_POSSIBLE_TO_DELIVER becomes
            // NotPossibleToDeliverException; any other ApiException, such as a 400 with another
            // message, is rethrown unchanged.
            if (e.code == 400 && e.errorMessage == "NOT_POSSIBLE_TO_DELIVER") {
                throw NotPossibleToDeliverException()
            } else {
                throw e
            }
        }

        val returnedSkuId = responseData?.deliveryMethod?.skuId?.let { DeliveryAndPayment.DeliveryMethodId(it) }

        val returnedAddressFields = responseData?.deliveryMethod?.deliveryAddress?.buildAddressFields()

        // Both values must come back from the server, and the result is built from them rather
        // than from addressDetails, so it carries the server's values instead of the input's.
        if (returnedSkuId == null || returnedAddressFields == null) {
            error("Invalid response address.")
        }

        return DeliveryAndPayment.DeliveryDetails.Address(
            deliveryMethodId = returnedSkuId,
            fields = returnedAddressFields,
        )
    }
}
