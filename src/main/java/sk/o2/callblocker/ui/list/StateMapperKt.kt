/*
 * Builds view-model state by walking blocked calls in order and inserting a date header before
 * each run of same-day calls.
 */
package sk.o2.callblocker.ui.list

import java.time.LocalDate
import sk.o2.callblocker.BlockedCall
import sk.o2.callblocker.CallBlocker
import sk.o2.formatter.toLocalDateTime
import sk.o2.timestamp.bratislavaZone

/**
 * Input order is kept, so a day split by other days gets one header per run; empty input gives no
 * items.
 */
fun StateMapper(state: CallBlocker.State?, blockedCalls: List<BlockedCall>): CallBlockerViewModel.State {
    val items = ArrayList<Item>()
    var previousDate: LocalDate? = null
    blockedCalls.forEach { blockedCall ->
        val date = blockedCall.timestamp.toLocalDateTime().toLocalDate()
        // A date header is inserted whenever the day changes between consecutive calls
        if (previousDate == null || !date.isEqual(previousDate)) {
            // The header holds that day's midnight in the Bratislava zone as epoch millis, which
            // the differ compares.
            val dateTimestamp = date.atStartOfDay(bratislavaZone).toInstant().toEpochMilli()
            items += DateItem(dateTimestamp)
        }
        items += BlockedCallItem(blockedCall)
        previousDate = date
    }

    return CallBlockerViewModel.State(
        callBlockState = state,
        items = items
    )
}
