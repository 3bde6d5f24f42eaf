/*
 * Mirrors the member handler's loading status into the isLoading flag and calls onStateChanged
 * after each update.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun Bundling2ViewModel.runSetup5() {
    memberHandler.observeLoading()
        .filterIsInstance<MemberLoading>()
        .flatMapLatest {
            when (it) {
                NotLoading -> flowOf(NotLoading)
                // If NotLoading arrives within the 250 ms delay, flatMapLatest cancels this block,
                // so short loads never set isLoading; after the delay it forwards every
                // observeLoading value.
                Loading -> flow {
                    delay(250)
                    emitAll(memberHandler.observeLoading())
                }
            }
        }
        .collect { loading ->
            setState {
                it.copy(isLoading = loading == Loading)
            }
            onStateChanged()
        }
}
