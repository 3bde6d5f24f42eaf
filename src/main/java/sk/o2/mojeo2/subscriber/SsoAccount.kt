/*
 * Serializable SSO login data whose three fields may each be null.
 */
package sk.o2.mojeo2.subscriber

import kotlinx.serialization.Serializable

@Serializable
public data class SsoAccount(
    val login: String?,
    val oneTimePassword: String?,
    val passwordValidToTimestamp: Long?,
)
