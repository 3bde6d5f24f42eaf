/*
 * Row for an unpaid document. Besides the shared fields, it holds a preformatted due date and a
 * flag saying whether payment is available.
 */
package sk.o2.mojeo2.evdera.list

import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

data class UnpaidListItemDetail(
    override val id: EvdeRaId,
    override val type: ItemType,
    override val statusRenderType: EvdeRaStatusRenderType,
    override val billingCycleOrNote: String,
    override val amount: String,
    val dueDate: String,
    val paymentAvailable: Boolean,
) : EvdeRaDocumentItem()
