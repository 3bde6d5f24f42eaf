/*
 * Top-up amount settings: preset values, with min and max bounds.
 */
package sk.o2.payment.credit

import kotlinx.serialization.Serializable

@Serializable
public data class CreditPaymentConfig(
    val values: List<Double>,
    val min: Double,
    val max: Double,
)
