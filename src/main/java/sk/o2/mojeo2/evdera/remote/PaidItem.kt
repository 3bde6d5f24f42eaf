/*
 * One paid document, written as a paidRefNumber and paidDocumentType pair in payment forms.
 */
package sk.o2.mojeo2.evdera.remote

import sk.o2.mojeo2.evdera.EvdeRaId

internal data class PaidItem(
    val evdeRaId: EvdeRaId,
    val type: String,
)
