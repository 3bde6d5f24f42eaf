/*
 * A serializable service term that pairs a typed id with its text.
 */
package sk.o2.servicedetails

import kotlinx.serialization.Serializable
import sk.o2.services.ServiceTermId

@Serializable
data class ServiceTerm(val id: ServiceTermId, val text: String)
