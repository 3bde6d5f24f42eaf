/*
 * Closes the detail screen through the view model's controller.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

internal class CloseScreenAction(private val receiver: PromotionItemDetailViewModel) : () -> Unit {

  override fun invoke() {
    receiver.controller.close()
  }
}
