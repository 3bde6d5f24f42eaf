/*
 * Runs the primary action of the promotion item held in the view model state, and does nothing
 * while no item or action is loaded.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import sk.o2.mojeo2.promotion.PromotionItem

internal class ActivationAction(private val receiver: PromotionItemDetailViewModel) : () -> Unit {

  override fun invoke() {
    val promotionItem = receiver.state.value.promotionItem ?: return
    val action = promotionItem.action ?: return
    // Service activation first shows a confirmation dialog, and any other action runs at once by
    // item id.
    if (action is PromotionItem.Action.ActivateService) {
      val dialogTitle = promotionItem.promotion.name
      receiver.controller.showActivationConfirmation(dialogTitle)
    } else {
      val id = receiver.state.value.promotionItem?.id ?: return
      receiver.actionExecutor.handleAction(id)
    }
  }
}
