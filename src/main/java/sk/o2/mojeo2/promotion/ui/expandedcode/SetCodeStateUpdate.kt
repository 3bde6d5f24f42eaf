/*
 * Wraps a code as a function that returns a copy of the given State with only code replaced.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode

import sk.o2.mojeo2.promotion.PromotionItem

class SetCodeStateUpdate(val code: PromotionItem.Code) :
    (PromotionItemExpandedCodeViewModel.State) -> PromotionItemExpandedCodeViewModel.State {
    override fun invoke(state: PromotionItemExpandedCodeViewModel.State) = state.copy(code = code)
}
