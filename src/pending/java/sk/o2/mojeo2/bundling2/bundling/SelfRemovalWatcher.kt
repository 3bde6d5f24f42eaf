/*
 * Feeds the member handler's removal events into SelfRemovalCollector. It suspends until that flow
 * ends or the coroutine is cancelled.
 */
package sk.o2.mojeo2.bundling2.bundling

class SelfRemovalWatcher(private val viewModel: Bundling2ViewModel) {
    suspend fun run() {
        viewModel.memberHandler.observeRemovals().collect(SelfRemovalCollector(viewModel))
    }
}
