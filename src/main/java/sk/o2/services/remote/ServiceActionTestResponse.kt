/*
 * Holds an action test result, decoded from the JSON key affectedServices.
 */
package sk.o2.services.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property is named result, but its wire name is affectedServices.
 */
@Serializable
data class ServiceActionTestResponse(
    @SerialName("affectedServices")
    val result: ApiServiceActionTestResult,
)
