/*
 * Adapts stored mutation columns into a MutationState by delegating to toMutationState.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationState

private fun mapper(state: DbMutationState, id: MutationId?, timestamp: Long?): MutationState =
  toMutationState(state, id, timestamp)
