/*
 * Holds an action test result: the affected services are read from the JSON key "service" and may
 * be null, and the validation token is required and non-null.
 */
package sk.o2.services.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiServiceActionTestResult (
    @SerialName("service")
    val affectedServices: List<ApiAffectedService>?,
    val validationToken: String,
)
