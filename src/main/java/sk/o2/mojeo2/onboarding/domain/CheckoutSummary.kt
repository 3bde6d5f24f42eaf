/*
 * Immutable value holder for a checkout summary: three optional prices, text for the customer,
 * delivery, address and payment, the consents and the names of applied promotions.
 */
package sk.o2.mojeo2.onboarding.domain

/**
 * The prices are nullable Doubles, so a missing price stays distinct from 0.0. Either list may be
 * empty.
 */
public data class CheckoutSummary(
    val monthlyPaymentPrice: Double?,
    val originalMonthlyPaymentPrice: Double?,
    val additionalPaymentPrice: Double?,
    val customerDetails: String,
    val deliveryMethod: String?,
    val address: String,
    val paymentMethod: String?,
    val consents: List<Consent>,
    val appliedPromotionNames: List<String>,
) {

    /**
     * As a data class, two consents with the same four values compare equal.
     */
    public data class Consent(
        val isConfirmed: Boolean,
        val isRequired: Boolean,
        val text: String,
        val skuId: String,
    )
}
