/*
 * Row for a paid document, holding only the shared preformatted fields. Unlike the unpaid row, it
 * has no due date or payment flag.
 */
package sk.o2.mojeo2.evdera.list

import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

data class PaidListItem(
    override val id: EvdeRaId,
    override val type: ItemType,
    override val statusRenderType: EvdeRaStatusRenderType,
    override val billingCycleOrNote: String,
    override val amount: String,
) : EvdeRaDocumentItem()
