/*
 * Turns an ApiException from the network layer into a checkout failure. Only HTTP code 400 is
 * translated: the server's error message picks a CheckoutException.Type, and a few types also
 * carry a value taken from the response. Every other code returns the same exception object
 * unchanged. Callers therefore always get a RuntimeException back and must check its class to tell
 * a checkout failure from a general API error.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.net.ApiException

/**
 * The return type is RuntimeException and not CheckoutException because the non-400 branch returns
 * the receiver itself. That compiles only because ApiException is a RuntimeException. The
 * exception is built and returned here, not thrown.
 */
fun ApiException.mapToCheckoutException(): RuntimeException = when (code) {
    // The server's error message selects the type. Both INCORRECT_BIRTHNUMBER and CUSTOMER_MISMATCH map to
    // BirthNumberMismatch, and the _MNP variant sets isPorting to true. Types with a value read
    // only the first invalid parameter. A missing list, an empty list or a null value gives an
    // empty string, never null. For example, SKU_OUT_OF_STOCK with first parameter value "X1"
    // gives SkuOutOfStock("X1").
    400 -> CheckoutException(
        type = when (errorMessage) {
            "STOP_SHOPPING" -> CheckoutException.Type.CustomerStopShopping
            "O2_STOP_SHOPPING_REASON" -> CheckoutException.Type.O2StopShoppingReason
            "INCORRECT_ORDER" -> CheckoutException.Type.IncorrectOrder
            "NO_ORDER" -> CheckoutException.Type.NoOrder
            "INCORRECT_BIRTHNUMBER" -> CheckoutException.Type.BirthNumberMismatch
            "CUSTOMER_MISMATCH" -> CheckoutException.Type.BirthNumberMismatch
            "MISLEAD_CUSTOMER_DATA" -> CheckoutException.Type.MisleadCustomerData
            "ENTREPRENEUR_NAME_INVALID" -> CheckoutException.Type.NameInvalid
            "ID_CARD_INVALID" -> CheckoutException.Type.IdCardInvalid
            "MIN_AGE_LIMIT_VIOLATION" -> CheckoutException.Type.MinAgeLimitViolation(
                age = invalidParameters?.firstOrNull()?.value.orEmpty(),
                isPorting = false,
            )
            "MIN_AGE_LIMIT_VIOLATION_MNP" -> CheckoutException.Type.MinAgeLimitViolation(
                age = invalidParameters?.firstOrNull()?.value.orEmpty(),
                isPorting = true,
            )
            "CUSTOMER_HAS_UNPAID_INVOICES" -> CheckoutException.Type.CustomerHasUnpaidInvoices
            "CUSTOMER_INTERNAL_BLACKLIST" -> CheckoutException.Type.CustomerInternalBlacklist
            "CUSTOMER_ACTIVATION_DEPOSIT" -> CheckoutException.Type.CustomerActivationDeposit(
                amount = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "NOT_POSSIBLE_TO_DELIVER" -> CheckoutException.Type.NotPossibleToDeliver
            "NO_CONTACT_EMAIL" -> CheckoutException.Type.NoContactEmail
            "NO_BILLING" -> CheckoutException.Type.NoBilling
            "NO_DELIVERY" -> CheckoutException.Type.NoDelivery
            "NO_PAYMENT" -> CheckoutException.Type.NoPayment
            "NO_POS" -> CheckoutException.Type.NoPos
            "NO_IBAN" -> CheckoutException.Type.NoIban
            "INVALID_SHIPPING_AND_PAYMENTS_PRODUCTS" -> CheckoutException.Type.InvalidShippingAndPaymentsProducts
            "INVALID_ACTIVATION_MSISDNS" -> CheckoutException.Type.InvalidActivationMsisdn
            "INVALID_PORTIN_MSISDNS" -> CheckoutException.Type.InvalidPortInMsisdn
            "PORTIN_NUMBER_DUPLICITY" -> CheckoutException.Type.PortInNumberDuplicity
            "CUSTOMER_ASSETS_CHANGED" -> CheckoutException.Type.CustomerAssetChanged
            "SUBSCRIBER_ASSETS_CHANGED" -> CheckoutException.Type.SubscriberAssetsChanged(
                value = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "BA_ASSETS_CHANGED" -> CheckoutException.Type.BaAssetChanged(
                value = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "BUYOUT_LIMIT_EXCEEDED" -> CheckoutException.Type.BuyoutLimitExceeded(
                count = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "BUYOUT_MISSING" -> CheckoutException.Type.BuyoutMissing
            "NO_FENIX_PROGRAM_EXISTS" -> CheckoutException.Type.FenixTariffRequired
            "SEGMENT_INCOMPATIBILE" -> CheckoutException.Type.SegmentIncompatible(
                value = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "INCOMPATIBLE_OPEN_ORDER_EXISTS" -> CheckoutException.Type.IncompatibleOpenOrderExists(
                number = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "PAYMENT_METHOD_LIMIT_EXCEEDED" -> CheckoutException.Type.PaymentMethodLimitExceeded
            "TAKEOVER_VALIDATION_ERROR" -> CheckoutException.Type.TakeoverValidationError
            "SKU_OUT_OF_POS_STOCK" -> CheckoutException.Type.SkuOutOfPosStock
            "SKU_OUT_OF_STOCK_DELIVERY_STORE" -> CheckoutException.Type.SkuOutOfStockDeliveryStore
            "SKU_OUT_OF_STOCK_ONLINE_PAYMENT" -> CheckoutException.Type.SkuOutOfStockOnlinePayment
            "SKU_OUT_OF_STOCK" -> CheckoutException.Type.SkuOutOfStock(
                value = invalidParameters?.firstOrNull()?.value.orEmpty(),
            )
            "SUBMIT_LOCK_TIMEOUT" -> CheckoutException.Type.SubmitLockTimeout
            // A 400 with no error message and a 400 with an unlisted message both become Other, so
            // a new server code is not rejected but its detail is lost. Matching is exact and
            // case-sensitive, so "no_order" also gives Other.
            null -> CheckoutException.Type.Other
            else -> CheckoutException.Type.Other
        },
    )
    else -> this
}
