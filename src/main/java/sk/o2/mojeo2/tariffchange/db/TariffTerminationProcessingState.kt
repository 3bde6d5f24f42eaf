/*
 * Row type of the tariffTerminationProcessingState table, holding a mutation's state, id and
 * timestamp and the owning subscriber, each nullable. Its Adapter bundles the converters that
 * TariffTerminationProcessingStateQueries uses to encode and decode the state, mutation id and
 * subscriber id columns.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class TariffTerminationProcessingState(
    public val mutationState: DbMutationState?,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
    public val subscriberId: SubscriberId?,
) {
    public class Adapter(
        public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
        public val mutationIdAdapter: IdColumnAdapter<MutationId>,
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
