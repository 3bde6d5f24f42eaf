/*
 * Helpers that check a service's group and turn its usage into the text fields of a usage-detail
 * card.
 */
package sk.o2.mojeo2.usage

import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.text.Texts

/**
 * True only when the service's group is one of the six listed here.
 */
val Service.hasServiceGroup: Boolean
    get() = listOf(
        ServiceGroup.SERVICE,
        ServiceGroup.PACKAGE,
        ServiceGroup.ADDITIONAL,
        ServiceGroup.DISCOUNT,
        ServiceGroup.INCLUDED_IN_TARIFF,
        ServiceGroup.CUMULATIVE_VOLUME
    ).contains(this.group)

fun Service.buildUsageDetail(format: (timestamp: Long) -> String): UsageDetailViewModel.State.Card.Service.Detail {
    val usage = usage
    // A missing usage counts as zero, which leaves the amount text null below.
    val amount = usage?.amount ?: 0

    val description = Texts.getText(2131889090)

    // Text resource chosen by the reset type's ordinal; the last type has no text
    val amountWithLimit = if (amount > 0) when (resetType.ordinal) {
        0 -> 2131889075
        1 -> 2131889063
        2 -> 2131889087
        3 -> null
        else -> throw NoWhenBranchMatchedException()
    }?.let { Texts.formatOneArg(it, amount.toString()) } else null

    // Set only when the usage has a reset timestamp, using the caller's formatter.
    val date = usage?.resetTimestamp?.let { format.invoke(it) }

    return UsageDetailViewModel.State.Card.Service.Detail(description, amountWithLimit, date)
}
