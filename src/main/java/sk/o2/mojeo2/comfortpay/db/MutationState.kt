/*
 * Carries one row's mutation columns, as returned by PaymentSettingsQueries.mutationState without
 * a custom mapper.
 */
package sk.o2.mojeo2.comfortpay.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

data class MutationState(
    val mutationState: DbMutationState,
    val mutationId: MutationId?,
    val mutationTimestamp: Long?,
)
