/*
 * Deserialized reply whose financial documents may come back as null.
 */
package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable
import sk.o2.mojeo2.evdera.ApiFinancialDocuments

@Serializable
internal data class EvdeRaResponse(
    val financialDocuments: ApiFinancialDocuments?,
)
