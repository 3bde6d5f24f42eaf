/*
 * Serializable pair of a document's reference number and its type text.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
data class ApiPayFinDocument(val refNumber: Long, val type: String)
