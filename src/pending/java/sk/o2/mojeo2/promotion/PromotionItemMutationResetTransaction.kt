/*
 * Resets the mutation state of each promotion item of a subscriber whose mutation is SENDING or
 * SENT. The DAO's sent-mutation helper chooses the new state, error id and timestamp.
 */
package sk.o2.mojeo2.promotion

import app.cash.sqldelight.TransactionWithoutReturn
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.subscriber.SubscriberId

/**
 * applyReportErrorOnSent is passed as reportError to the helper for every row that is reset.
 */
internal class PromotionItemMutationResetTransaction(
    private val daoImpl: PromotionItemDaoImpl,
    private val subscriberId: SubscriberId,
    private val applyReportErrorOnSent: Boolean,
) : (TransactionWithoutReturn) -> Unit {
    /**
     * tx is not referenced. The query and updates run in whichever transaction invokes this.
     */
    override fun invoke(tx: TransactionWithoutReturn) {
        // executeAsList loads every matching row before any update, so the updates do not affect
        // the rows being iterated.
        daoImpl.queries.processingPromotionItems(
            states = listOf(DbMutationState.SENDING, DbMutationState.SENT),
            subscriber_id = subscriberId,
            mapper = ::PromoItemAndMutation,
        )
            .executeAsList()
            .forEach { promoItemAndMutation ->
                val (mutationState, errorId, timestamp) =
                    daoImpl.sentMutationHelper.reset(
                        previousMutationState = promoItemAndMutation.mutationState,
                        reportError = applyReportErrorOnSent,
                    ).toMutationColumns()

                // Writes the three columns from toMutationColumns back to the row keyed by item id
                // and subscriber.
                daoImpl.queries.updateMutationState(
                    mutation_state = mutationState,
                    mutation_error_id = errorId,
                    mutation_timestamp = timestamp,
                    id = promoItemAndMutation.promotionItemId,
                    subscriber_id = subscriberId,
                )
            }
    }
}
