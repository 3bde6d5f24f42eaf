package sk.o2.mojeo2.evdera.list

import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

/**
 * This is the installment row, and its key comes from the document id through EvdeRaDocumentItem.
 */
data class InstallmentItemDetail(
    override val id: EvdeRaId,
    override val type: ItemType,
    override val statusRenderType: EvdeRaStatusRenderType,
    override val billingCycleOrNote: String,
    override val amount: String,
) : EvdeRaDocumentItem()
