package sk.o2.promocodes

import sk.o2.msisdn.Msisdn

/**
 * A referral promo code of the subscriber. validTo is in epoch milliseconds; assignedMsisdn is the
 * number the code was applied to, if any.
 */
data class PromoCode(
    val id: PromoCodeId,
    val code: String,
    val validTo: Long?,
    val type: Type,
    val assignedMsisdn: Msisdn?,
) {
    /**
     * Declaration order is the order the promo codes screen branches on.
     */
    enum class Type {
        ACTIVE,
        USED,
        RESERVED,
    }
}
