package sk.o2.mojeo2.subscription.ui.detail

import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.PriceLevelsFaqDialogController

/**
 * The tag checked in the loop must equal the tag passed to buildTransaction below, or the
 * duplicate check never matches.
 */
internal class PriceLevelsFaqClick(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        val router = receiver.subscriptionDetailController.router
        val list = router.backstack
        // Do not push the dialog a second time while it is already on the back stack
        for (transaction: RouterTransaction in list) {
            if (transaction.tag() == "price_levels_faq") {
                return
            }
        }
        router.pushController(PriceLevelsFaqDialogController().buildTransaction("price_levels_faq"))
    }
}
