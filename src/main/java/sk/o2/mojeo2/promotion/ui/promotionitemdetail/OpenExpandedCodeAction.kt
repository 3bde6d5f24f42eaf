/*
 * Pushes the expanded code screen for the loaded promotion item onto the controller's router with
 * a clip-rect transition, and does nothing without an item or id.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import android.os.Bundle
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.promotion.ui.expandedcode.PromotionItemExpandedCodeController

internal class OpenExpandedCodeAction(private val receiver: PromotionItemDetailViewModel) :
  () -> Unit {

  override fun invoke() {
    val promotionItem = receiver.state.value.promotionItem ?: return
    val id = promotionItem.id ?: return
    val args = Bundle()
    // The id is passed as a string under this key in the new controller's arguments.
    args.putString("key.promotion_item_id", id.value)
    receiver.controller.router.pushController(PromotionItemExpandedCodeController(args).toClipRectTransaction())
  }
}
