/*
 * Holds the decoded JSON object whose "tariffs" array, which may be null, becomes the attribute
 * list.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAdditionalTariffAttributesWrapper(
    @SerialName("tariffs") val additionalTariffAttributes: List<ApiAdditionalTariffAttributes>?,
)
