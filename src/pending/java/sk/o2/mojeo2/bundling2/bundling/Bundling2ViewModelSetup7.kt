/*
 * Clears the pending action id once a state matches the latest observed action id.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.transformLatest

internal suspend fun Bundling2ViewModel.runSetup7() {
    actionProvider.observeActionId()
        .transformLatest(actionFlatMap())
        .collect(ResetStateCollector(this))
}
