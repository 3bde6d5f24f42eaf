package sk.o2.mojeo2.tariffchange

import sk.o2.mutation.MutationState
import sk.o2.tariff.TariffId

/**
 * A tariff the subscriber may change to, how it is activated, what the change would do to the
 * contract once the impacts are synced, and the state of a change in flight.
 */
data class AvailableTariff(
    val id: TariffId,
    val activationType: ActivationType,
    val changeImpact: TariffChangeImpact?,
    val mutationState: MutationState,
) {
    /**
     * DIRECT tariffs change in the app ("changeTariff"); ESHOP_MIGRATION ones go through the
     * e-shop ("migration").
     */
    enum class ActivationType {
        DIRECT,
        ESHOP_MIGRATION,
    }
}
