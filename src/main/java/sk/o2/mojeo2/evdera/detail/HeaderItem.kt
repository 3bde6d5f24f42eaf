/*
 * Header detail row holding text fields, a render type and three flags; only amountInfoDescription
 * may be null.
 */
package sk.o2.mojeo2.evdera.detail

import sk.o2.mojeo2.evdera.composables.EvdeRaRenderType

data class HeaderItem(
    val title: String,
    val subtitle: String,
    val amount: String,
    val amountInfoDescription: String?,
    val dueDate: String,
    val renderType: EvdeRaRenderType,
    val isPaymentAvailable: Boolean,
    val isAttachmentAvailable: Boolean,
    val payByDirectDebit: Boolean,
) : EvdeRaDetailItem()
