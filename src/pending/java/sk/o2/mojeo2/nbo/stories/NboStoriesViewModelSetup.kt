/*
 * Loads and maps the offer's story items again whenever the offer id, the offer, top-up
 * availability or global processing state changes, and hands each resulting signal to
 * SignalCollector. run suspends for as long as it collects.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import sk.o2.base.ext.asSignal
import sk.o2.base.ext.simpleFlow
import sk.o2.nbo.Nbo

internal class NboStoriesViewModelSetup(
    private val viewModel: NboStoriesViewModel,
    private val nboQuery: Flow<Nbo?>,
    private val nboIdQuery: Flow<String>,
    private val isMobileTopupAvailableQuery: Flow<Boolean>,
) {
    suspend fun run() {
        // onStart makes the first load happen without waiting for a retry; each later retry
        // emission cancels the running chain through flatMapLatest and starts it again from the id
        // query.
        viewModel.retrySignal
            .onStart { emit(Unit) }
            .flatMapLatest {
                // A new offer id likewise cancels the previous combine, so work for the old id is
                // dropped.
                nboIdQuery
                    .flatMapLatest { nboId ->
                        combine(
                            simpleFlow {
                                storyItemsQuery(viewModel, nboId)
                            },
                            nboQuery.filterNotNull(),
                            isMobileTopupAvailableQuery,
                            viewModel.globalProcessingRepository.observe(),
                            ::StoryViewItemsMapper,
                        )
                            .flowOn(viewModel.dispatcherProvider.default)
                            .asSignal(true)
                    }
            }.collect(SignalCollector(viewModel))
    }
}
