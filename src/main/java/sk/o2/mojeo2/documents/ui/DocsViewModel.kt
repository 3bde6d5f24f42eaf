/*
 * Drives the documents screen: setup launches one coroutine that rebuilds items and chips whenever
 * documents or filters change, and another that records unseen documents once and marks them seen.
 */
package sk.o2.mojeo2.documents.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.DocumentRepository

class DocsViewModel(
    initialState: DocsViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val documentRepository: DocumentRepository,
    internal val analytics: Analytics,
    internal val controller: DocsController
) : BaseViewModel<DocsViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val items: List<DocumentItem>,
        val categoryChips: Set<CategoryChip>?,
        val unseenIds: Set<DocumentId>,
        val appliedFilters: Set<DocumentCategory>
    )

    override fun setup() {
        /**
         * distinctUntilChanged stops other state changes, such as unseenIds updates, from
         * re-running the mapper.
         */
        val appliedFilters = state.map { it.appliedFilters }.distinctUntilChanged()
        scope.launch {
            // Re-maps whenever either flow emits, once both have emitted, and the mapping runs on
            // the default dispatcher.
            combine(documentRepository.observeDocuments(), appliedFilters, ::DocsItemMapper)
                .flowOn(dispatcherProvider.default)
                .collect { (items, categoryChips) ->
                    updateState(DocsStateUpdate(items, categoryChips))
                }
        }
        scope.launch {
            // Only the first snapshot is read, so documents arriving later are not added to
            // unseenIds.
            val documents = documentRepository.observeDocuments().firstOrNull()
            if (documents != null) {
                val unseenIds = documents.asSequence()
                    .filter { !it.seen }
                    .map { it.id }
                    .toSet()
                if (unseenIds.isNotEmpty()) {
                    // State is set before markSeenDocs, so the screen still knows which documents
                    // were new after the repository flags them seen.
                    updateState { copy(unseenIds = unseenIds) }
                    documentRepository.markSeenDocs(unseenIds)
                }
            }
        }
    }
}
