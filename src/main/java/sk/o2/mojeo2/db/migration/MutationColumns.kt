/*
 * Holds a mutation's state plus optional id and timestamp columns.
 */
package sk.o2.mojeo2.db.migration

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

data class MutationColumns(
    val state: DbMutationState,
    val id: MutationId?,
    val timestamp: Long?,
)
