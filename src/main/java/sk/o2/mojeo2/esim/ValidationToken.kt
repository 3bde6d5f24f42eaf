/*
 * Serializable data class pairing an msisdn string with a token string, compared by both values.
 */
package sk.o2.mojeo2.esim

import kotlinx.serialization.Serializable

@Serializable
public data class ValidationToken(
    val msisdn: String,
    val token: String,
)
