package sk.o2.mojeo2.base.composables

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * Display data for one `SubscriberRow`. A null `contactName` shows just the number, and a null
 * `tariffName` shows empty text.
 */
data class SubscriberSelectionItem(
    val id: SubscriberId,
    val msisdn: Msisdn,
    val contactName: String?,
    val tariffName: String?,
    val isSelected: Boolean,
)
