/*
 * Holds a mutation's state, id and timestamp, matching the columns that processingState returns.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

public data class ProcessingState(
    public val mutationState: DbMutationState,
    public val mutationId: MutationId?,
    public val mutationTimestamp: Long?,
)
