/*
 * Serializable wrapper whose single field holds the list of documents to pay.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
data class ApiPayFinDocuments(val financialDocument: List<ApiPayFinDocument>)
