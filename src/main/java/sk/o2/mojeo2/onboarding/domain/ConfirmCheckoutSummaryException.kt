/*
 * Signals that a checkout summary could not be confirmed, and carries one reason from a closed set
 * of failure cases. Handlers read type to choose a reaction. Most reasons are singletons, while a
 * few carry one string detail.
 */
package sk.o2.mojeo2.onboarding.domain

/**
 * The message uses type's toString. A data object prints its bare name, such as 'NoIban', while a
 * data class also prints its field, such as 'SkuOutOfStock(value=...)'.
 */
class ConfirmCheckoutSummaryException(val type: FailureReason) :
    RuntimeException("Checkout summary failed to confirm because '$type'") {

    /**
     * Because the class is sealed, a when without an else branch must list every subtype, so
     * adding a reason breaks such expressions until they handle it.
     */
    sealed class FailureReason {
        data object SkuOutOfStockDeliveryStore : FailureReason()

        data object PaymentMethodLimitExceeded : FailureReason()

        data object CustomerStopShopping : FailureReason()

        data object SkuOutOfPosStock : FailureReason()

        data object TakeoverValidationError : FailureReason()

        data object Other : FailureReason()

        data object NoOrder : FailureReason()

        data object SubmitLockTimeout : FailureReason()

        data object NoBilling : FailureReason()

        data object NoPos : FailureReason()

        data object PortInNumberDuplicity : FailureReason()

        data object CustomerInternalBlacklist : FailureReason()

        data object ScoringServiceFailed : FailureReason()

        data object InvalidPortInMsisdn : FailureReason()

        data object NoIban : FailureReason()

        data object CustomerAssetChanged : FailureReason()

        data object InvalidShippingAndPaymentsProducts : FailureReason()

        data object IdCardInvalid : FailureReason()

        data object NoContactEmail : FailureReason()

        data object MisleadCustomerData : FailureReason()

        data object NoPayment : FailureReason()

        data object IncorrectOrder : FailureReason()

        data object CustomerHasUnpaidInvoices : FailureReason()

        data object SkuOutOfStockOnlinePayment : FailureReason()

        data object InvalidActivationMsisdn : FailureReason()

        data object NoDelivery : FailureReason()

        data object NotPossibleToDeliver : FailureReason()

        data object NameInvalid : FailureReason()

        /**
         * Details like this amount are kept as raw strings and are never parsed here, so the
         * reader does any conversion; equality compares the string.
         */
        data class CustomerActivationDeposit(val amount: String) : FailureReason()

        data class BaAssetChanged(val value: String) : FailureReason()

        data class SegmentIncompatible(val value: String) : FailureReason()

        data class SkuOutOfStock(val value: String) : FailureReason()

        data class MinAgeLimitViolation(val age: String) : FailureReason()

        data class BuyoutLimitExceeded(val count: String) : FailureReason()

        data class IncompatibleOpenOrderExists(val number: String) : FailureReason()

        data class SubscriberAssetsChanged(val value: String) : FailureReason()

        data object BuyoutMissing : FailureReason()

        data object O2StopShoppingReason : FailureReason()
    }
}
