/*
 * Serializable id and value pair; both are required non-null strings.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiProductOption(
    val id: String,
    val value: String,
)
