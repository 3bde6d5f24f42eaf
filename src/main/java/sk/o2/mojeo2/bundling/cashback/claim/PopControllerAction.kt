/*
 * Removes this screen's controller from its router; used for the toolbar back button.
 */
package sk.o2.mojeo2.bundling.cashback.claim

class PopControllerAction(private val model: BundlingCashbackClaimViewModel) : () -> Unit {
  override fun invoke() {
    model.controller.router.popController(model.controller)
  }
}
