/*
 * Copies the loaded promotion item's code to the clipboard, but only when it is a text code, and
 * does nothing without an item or code.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import sk.o2.mojeo2.promotion.PromotionItem

internal class CopyCodeAction(private val receiver: PromotionItemDetailViewModel) : () -> Unit {

  override fun invoke() {
    val promotionItem = receiver.state.value.promotionItem ?: return
    val code = promotionItem.code ?: return
    if (code is PromotionItem.Code.Text) {
      receiver.clipboardHelper.copy(code.value)
    }
  }
}
