/*
 * Builds the call blocker view model state from the blocker state and the list of blocked calls.
 */
package sk.o2.mojeo2.callblocker.list

import java.time.LocalDate
import sk.o2.callblocker.BlockedCall
import sk.o2.callblocker.CallBlocker
import sk.o2.formatter.toLocalDateTime
import sk.o2.timestamp.bratislavaZone

fun CallBlockerMapper(state: CallBlocker.State?, blockedCalls: List<BlockedCall>): CallBlockerViewModel.State {
    val items = mutableListOf<CallBlockerItem>()

    val isEnabled = state is CallBlocker.State.Enabled
    items += HeaderItem(isEnabled)

    // When the blocker is not enabled, or the state is null, the list holds only the header and
    // the calls are dropped.
    if (!isEnabled) {
        return CallBlockerViewModel.State(
            callBlockState = state,
            items = items
        )
    }

    val allCallItems = mutableMapOf<LocalDate, MutableList<BlockedCall>>()

    // Calls are grouped by local date in the order their dates first appear. For example, three
    // calls on two days give two BlockedCallItems.
    blockedCalls.forEach {
        val time = it.timestamp.toLocalDateTime().toLocalDate()
        allCallItems.getOrPut(time, { mutableListOf() }).add(it)
    }

    // ListTitleItem is added only when at least one call exists.
    if (allCallItems.isNotEmpty()) {
        items += ListTitleItem
    }

    allCallItems.forEach { (date, list) ->
        val timestamp = date.atStartOfDay(bratislavaZone).toInstant().toEpochMilli()
        items += BlockedCallItem(
            timestamp = timestamp,
            blockedCall = list
        )
    }

    return CallBlockerViewModel.State(
        callBlockState = state,
        items = items
    )
}
