/*
 * The stored columns of a mutation; toMutationColumns fills id and timestamp only for SENT.
 */
package sk.o2.mutation.db

import sk.o2.mutation.MutationId

internal data class MutationColumns(
    val state: DbMutationState,
    val id: MutationId?,
    val timestamp: Long?,
)
