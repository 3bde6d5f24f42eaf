/*
 * Describes a serializable request body that lists several services, each with a product id, an
 * optional instance id, an action and optional parameters; the Kotlin property actionSource is
 * written under the JSON key source.
 */
package sk.o2.services.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SetMultipleServicesRequest(
    val assetLastUpdatedAt: String?,
    @SerialName("source") val actionSource: String?,
    val services: List<Service>
) {

    @Serializable
    data class Service(
        val productId: String,
        val instanceId: Long?,
        val action: String,
        val parameters: List<Parameter>?
    ) {
        /**
         * Each parameter is written with the JSON keys parameterKey and parameterValue, while the
         * Kotlin properties are named key and value.
         */
        @Serializable
        data class Parameter(
            @SerialName("parameterKey") val key: String,
            @SerialName("parameterValue") val value: String
        )
    }
}
