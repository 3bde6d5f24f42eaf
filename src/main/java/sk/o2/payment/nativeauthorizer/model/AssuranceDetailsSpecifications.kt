/*
 * Serializable holder of two required flags, account verified and cardholder authenticated.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class AssuranceDetailsSpecifications(
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean,
)
