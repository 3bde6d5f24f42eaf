package sk.o2.mojeo2.tariffchange.db

import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.tariff.TariffId

/**
 * A projection for a specific tariff.
 */
public data class AvailableTariffById(
    public val id: TariffId,
    public val activationType: ActivationType,
    public val changeImpact: TariffChangeImpact?,
    public val mutationState: DbMutationState,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
)
