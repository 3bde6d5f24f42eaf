package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * A row of the availableTariff table: one tariff a subscriber may change to, keyed by (id,
 * subscriberId).
 */
public data class AvailableTariff(
    public val id: TariffId,
    public val activationType: ActivationType,
    public val changeImpact: TariffChangeImpact?,
    public val mutationState: DbMutationState,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
    public val subscriberId: SubscriberId,
) {
    /**
     * Column codecs for this table. mutationTimestamp has none because it is read directly as an
     * integer.
     */
    public class Adapter(
        public val tariffIdAdapter: IdColumnAdapter<TariffId>,
        public val activationTypeAdapter: EnumColumnAdapter<ActivationType>,
        public val impactAdapter: ColumnAdapter<TariffChangeImpact, String>,
        public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
        public val mutationIdAdapter: IdColumnAdapter<MutationId>,
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
