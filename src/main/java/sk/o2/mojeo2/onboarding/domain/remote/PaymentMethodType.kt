/*
 * Describes a payment method type; skuId, name and uniqueName must be present, while icon and
 * isNative may be null.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodType(
    val skuId: String,
    val name: String,
    val uniqueName: String,
    val icon: Icon?,
    val isNative: Boolean?,
)
