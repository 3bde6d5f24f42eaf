package sk.o2.mojeo2.onboarding.promotion

/**
 * The checkout refused a promo code; reason tells the customer why.
 */
class InvalidPromotionException(val reason: RejectReason) :
    RuntimeException("Invalid promotion: $reason") {

    enum class RejectReason {
        O2_MGM_SAME_CUSTOMER,
        O2_MGM_SLAVE_NOT_MNP,
        O2_MGM_MASTER_NOT_ACTIVE,
        O2_MGM_SLAVE_ACTIVATION_WINDOW_EXCEEDED,
        NEW_CUSTOMER_NEEDED,
        O2_MGM_SLAVE_TARIFF_NOT_ALLOWED,
        OTHER,
    }
}
