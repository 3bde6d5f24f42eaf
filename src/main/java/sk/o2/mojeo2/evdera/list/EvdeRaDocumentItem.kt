/*
 * Base for list rows backed by one document, carrying preformatted display strings. Its key is the
 * document id's value, so rows built from the same id share a key.
 */
package sk.o2.mojeo2.evdera.list

import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

sealed class EvdeRaDocumentItem : EvdeRaItem() {
    abstract val id: EvdeRaId
    abstract val type: ItemType
    abstract val statusRenderType: EvdeRaStatusRenderType
    abstract val billingCycleOrNote: String
    abstract val amount: String

    override val key: String
        get() = id.value
}
