/*
 * Zero-argument function that builds a TariffSelectionSubscriptionsDialogController for the tariff
 * given at construction, always passing the fixed string "digital_onboarding" as second argument.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogController
import sk.o2.tariff.TariffId

internal class SubscriptionsDialogFactory(
    private val tariffId: TariffId,
) : () -> TariffSelectionSubscriptionsDialogController {
    override fun invoke(): TariffSelectionSubscriptionsDialogController {
        return TariffSelectionSubscriptionsDialogController(
            tariffId,
            "digital_onboarding",
        )
    }
}
