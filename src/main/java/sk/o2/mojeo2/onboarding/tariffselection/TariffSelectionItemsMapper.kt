package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.tariff.TariffId

/**
 * Keeps only the tariffs whose id is in [availableTypes]; a null list keeps all tariffs.
 */
fun filterTariffs(
    tariffs: List<FullTariffDetails>,
    availableTypes: List<TariffId>?,
): List<FullTariffDetails> {
    // An empty list keeps no tariffs, unlike null. Tariff order is kept.
    return availableTypes?.let {
        tariffs.filter { tariff -> tariff.id in availableTypes }
    } ?: tariffs
}
