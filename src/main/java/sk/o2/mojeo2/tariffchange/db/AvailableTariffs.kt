/*
 * Holds the six columns returned by availableTariffs, in the order of that query's SELECT list and
 * mapper parameters.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.tariff.TariffId

public data class AvailableTariffs(
    public val id: TariffId,
    public val activationType: ActivationType,
    public val changeImpact: TariffChangeImpact?,
    public val mutationState: DbMutationState,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
)
