package sk.o2.mojeo2.tariffchange

import sk.o2.tariff.TariffId

/**
 * Part of the information associated with [AvailableTariff].
 */
internal data class AdditionalAvailableTariffAttributes(
    val tariffId: TariffId,
    val overriddenPrice: OverriddenPrice,
    val isDowngrade: Boolean?,
    val incompatibleProductNames: List<ProductName>?,
)
