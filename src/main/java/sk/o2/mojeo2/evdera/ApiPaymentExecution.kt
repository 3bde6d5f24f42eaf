/*
 * Serializable payment execution details, where each of the four string fields may be null.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaymentExecution(
    val nextRetry: String?,
    val lastRetry: String?,
    val requiredAction: String?,
    val errorReasonText: String?,
)
