/*
 * Defines a runtime exception whose sealed Type says why a checkout confirmation failed, so
 * callers can branch on the reason with an exhaustive when. Most reasons are singleton data
 * objects, while a few are data classes that carry String details such as a value, amount, count,
 * number or age. The message embeds the type's toString.
 */
package sk.o2.mojeo2.onboarding.domain

/**
 * The message uses the type's toString, so NoIban gives "Checkout failed to confirm because
 * 'NoIban'" and a data class prints its fields, as in "SkuOutOfStock(value=...)".
 */
class CheckoutException(val type: Type) : RuntimeException("Checkout failed to confirm because '$type'") {

    /**
     * Being sealed, any exhaustive when over Type stops compiling until a newly added subtype is
     * handled.
     */
    sealed class Type {

        data object IncorrectOrder : Type()

        data object IdCardInvalid : Type()

        data object Other : Type()

        data object InvalidPortInMsisdn : Type()

        data object NotPossibleToDeliver : Type()

        data object CustomerHasUnpaidInvoices : Type()

        data object MisleadCustomerData : Type()

        data object CustomerStopShopping : Type()

        data object FenixTariffRequired : Type()

        data class SkuOutOfStock(val value: String) : Type()

        data object SkuOutOfStockDeliveryStore : Type()

        data object SkuOutOfStockOnlinePayment : Type()

        data class SegmentIncompatible(val value: String) : Type()

        data object CustomerAssetChanged : Type()

        /**
         * The amount stays a String here and is never parsed or checked as a number.
         */
        data class CustomerActivationDeposit(val amount: String) : Type()

        data object CustomerInternalBlacklist : Type()

        data object InvalidActivationMsisdn : Type()

        data object TakeoverValidationError : Type()

        data object SubmitLockTimeout : Type()

        data class BuyoutLimitExceeded(val count: String) : Type()

        data object BuyoutMissing : Type()

        data object PaymentMethodLimitExceeded : Type()

        data object SkuOutOfPosStock : Type()

        data class BaAssetChanged(val value: String) : Type()

        data class SubscriberAssetsChanged(val value: String) : Type()

        data object InvalidShippingAndPaymentsProducts : Type()

        data object NoOrder : Type()

        data object NoDelivery : Type()

        data object NoBilling : Type()

        data object NoPayment : Type()

        data object NoIban : Type()

        data object NoContactEmail : Type()

        data object NoPos : Type()

        data object NameInvalid : Type()

        data object PortInNumberDuplicity : Type()

        /**
         * Equality compares both age and isPorting, so the same age with a different flag is a
         * distinct value.
         */
        data class MinAgeLimitViolation(
                val age: String,
                val isPorting: Boolean
        ) : Type()

        data class IncompatibleOpenOrderExists(val number: String) : Type()

        data object ScoringServiceFailed : Type()

        data object BirthNumberMismatch : Type()

        data object O2StopShoppingReason : Type()
    }
}
