package sk.o2.mojeo2.dashboard

import sk.o2.base.Loading
import sk.o2.base.Signal

// Marks every pending kid SIM setup item as loading while the signal is Loading.
internal fun DashboardViewModel.State.withPendingDraraTecSetupSignal(signal: Signal<*>): DashboardViewModel.State =
    copy(
        items = items.map { item ->
            if (item is PendingDraraTecSetupItem) {
                // The item is rebuilt with its Smart-ID action id, and any signal other than Loading
                // clears the flag.
                PendingDraraTecSetupItem(signal == Loading, item.pendingSmartIdActionId)
            } else {
                item
            }
        }
    )

/**
 * This flag drives the pull-refresh spinner and is true only for Loading.
 */
internal fun DashboardViewModel.State.withManuallySyncingSignal(signal: Signal<*>): DashboardViewModel.State =
    copy(manuallySyncing = signal == Loading)

internal fun DashboardViewModel.State.withItems(items: List<Item>): DashboardViewModel.State =
    copy(items = items)
