/*
 * Serializable holder for one service term, identified only by its string termId.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTerm(
    val termId: String
)
