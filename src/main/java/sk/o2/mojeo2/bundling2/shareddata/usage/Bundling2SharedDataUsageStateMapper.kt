/*
 * Helpers that turn raw shared-data values into display values: byte counts become a formatted
 * DataSize, and group members become list rows labelled by contact name or by formatted number.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import sk.o2.formatter.DataSize
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.format
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

/**
 * Any count of zero or below skips the formatter and shows as 0 GB, so negative values never reach
 * it.
 */
fun Long.toDataSize(): DataSize = if (this > 0) DataSizeFormatter.format(this) else DataSize("0", "GB")

val usageServiceId = ServiceRemoteId("O4:POP:BENEFIT:SHARED_DATA_USAGE")

fun Bundling2.Member.toMemberUsageItem(
    subscriberId: SubscriberId,
    contactsMap: Map<Msisdn, String>,
    usage: DataSize?,
): MemberUsageItem {
    val contact = contactsMap[msisdn]
    // The current subscriber's own line gets a suffix after the number
    val msisdnText =
        if (this.subscriberId == subscriberId) {
            "${msisdn.formatMsisdn()} ${Texts.getString(2131886487)}"
        } else {
            msisdn.formatMsisdn()
        }

    // A known contact becomes the title with the number beneath it, for example Bart Simpson over
    // the formatted number; otherwise the number is the title and the subtitle is null.
    return MemberUsageItem(
        title = contact ?: msisdnText,
        subtitle = if (contact != null) msisdnText else null,
        usage = usage,
    )
}
