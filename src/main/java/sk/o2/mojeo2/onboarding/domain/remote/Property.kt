/*
 * Serializable value with optional required and readonly flags, all nullable in JSON.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val value: String?,
    val required: Boolean? = null,
    @SerialName("readonly")
    val readOnly: Boolean? = null,
)
