/*
 * Runs the manual sync through spaceOut with 250 milliseconds inside a signal flow, copying each
 * emitted signal into state as the manually-syncing signal.
 */
package sk.o2.mojeo2.dashboard

import kotlin.time.Duration.Companion.milliseconds
import sk.o2.base.ext.signalFlow
import sk.o2.base.ext.spaceOut

private suspend fun pullToRefresh(vm: DashboardViewModel) {
    signalFlow {
        spaceOut(250.milliseconds) { vm.manualSyncer.sync() }
    }.collect { vm.updateState { withManuallySyncingSignal(it) } }
}
