/*
 * Serializable pair of an email address and its verification status, either possibly null.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiEmailVerification(
    val status: String?,
    val email: String?,
)
