/*
 * Supplies a new subscriptions dialog for the stored tariff id each time it is invoked, always
 * with the fixed "more" argument.
 */
package sk.o2.mojeo2.tariffchange.ui

import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogController
import sk.o2.tariff.TariffId

class SubscriptionsDialogFactory(
    private val tariffId: TariffId,
) : () -> TariffSelectionSubscriptionsDialogController {
    override fun invoke() = TariffSelectionSubscriptionsDialogController(
        tariffId,
        "more"
    )
}
