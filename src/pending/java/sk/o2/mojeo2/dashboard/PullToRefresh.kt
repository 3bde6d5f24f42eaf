package sk.o2.mojeo2.dashboard

import kotlin.time.Duration.Companion.milliseconds
import sk.o2.base.ext.signalFlow
import sk.o2.base.ext.spaceOutScoped

private suspend fun pullToRefresh(vm: DashboardViewModel) {
    // Collecting suspends this call until the signal flow completes; each value updates state.
    signalFlow {
        spaceOutScoped(250.milliseconds) { vm.manualSyncer.sync() }
    }.collect { vm.updateState(DashboardStateUpdater(1, it)) }
}
