/*
 * Opens a link from the promotion conditions as a custom tab through the view model's intent
 * helper.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

internal class LinkAction(private val receiver: PromotionItemDetailViewModel) : (String) -> Unit {

  override fun invoke(link: String) {
    receiver.controllerIntentHelper.openCustomTab(link, true)
  }
}
