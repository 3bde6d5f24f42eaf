/*
 * Serializable activation code paired with a flag telling whether it may be shown.
 */
package sk.o2.mojeo2.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionActivationCode(
    val code: String,
    val isVisible: Boolean
)
