/*
 * Shows a promotion item's code and closes the screen once the item's code is reported as null.
 * setup observes the item by id, maps it to its code, drops repeated values and shares the result
 * in the view model scope between two collectors. One collector closes the screen for each value
 * that filterIsNull passes on, and the other copies non-null codes into State.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.PromotionItemRepository

class PromotionItemExpandedCodeViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val promotionItemId: PromotionItemId,
    private val promotionItemRepository: PromotionItemRepository,
    private val controller: PromotionItemExpandedCodeController,
) : BaseViewModel<PromotionItemExpandedCodeViewModel.State>(state, dispatcherProvider) {
    @Immutable
    data class State(val code: PromotionItem.Code?)

    fun close() {
        controller.closeScreen()
    }

    override fun setup() {
        promotionItemRepository
            .observeById(promotionItemId)
            .map { it?.code }
            .distinctUntilChanged()
            .share(scope)
            .let { code ->
                scope.launch {
                    code.filterIsNull().collect {
                        yield() // Let other collectors run before closing.
                        controller.closeScreen()
                    }
                }
                scope.launch {
                    code.collect {
                        // Null is skipped here, so the last shown code stays in State while
                        // closing runs.
                        if (it != null) updateState { copy(code = it) }
                    }
                }
            }
    }
}
