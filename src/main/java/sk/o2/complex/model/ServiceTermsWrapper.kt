/*
 * Serializable wrapper that carries a list of ServiceTerm entries under the serviceTerm property.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTermsWrapper(
    val serviceTerm: List<ServiceTerm>
)
