/*
 * Handles the choice of a price level by showing a confirmation dialog that holds the chosen
 * subscription and price level type.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationDialogController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel

internal class PriceLevelClick(private val receiver: SubscriptionDetailViewModel) : Function2<SubscriptionId, SubscriptionPriceLevel.Type, Unit> {
    override fun invoke(subId: SubscriptionId, price: SubscriptionPriceLevel.Type) {
        val router = receiver.subscriptionDetailController.router
        // The dialog is built only inside the lambda and is keyed by this tag, so any other place
        // showing it must use the same tag.
        router.showIfAbsent("set_price_level_confirmation") { SetPriceLevelConfirmationDialogController(subId, price) }
    }
}
