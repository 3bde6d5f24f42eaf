package sk.o2.mojeo2.promotion.ui.promotionitemdetail

/**
 * Both invoke and retry end up in the view model's retryClick.
 */
internal class RetryAction(private val receiver: PromotionItemDetailViewModel) : () -> Unit {

  override fun invoke() {
    retry()
  }

  fun retry() {
    // Launches the reload in the view model's scope
    receiver.retryClick()
  }
}
