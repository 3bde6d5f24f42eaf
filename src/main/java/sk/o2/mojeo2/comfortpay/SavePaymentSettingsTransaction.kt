/*
 * Saves or clears one subscriber's payment setting inside a SQLDelight transaction, and is shaped
 * as a function so it can be handed to a transaction call. A null type deletes the subscriber's
 * row; any other type rewrites the row with mutation columns derived from the current ones.
 */
package sk.o2.mojeo2.comfortpay

import app.cash.sqldelight.TransactionWithoutReturn
import sk.o2.mutation.MutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

internal class SavePaymentSettingsTransaction(
    private val type: PaymentSettings.Type?,
    private val dao: ComfortPayDao,
    private val subscriberId: SubscriberId,
    private val isLocal: Boolean,
) : (TransactionWithoutReturn) -> Unit {

  override fun invoke(tx: TransactionWithoutReturn) = with(dao.paymentSettingsQueries) {
    if (type == null) {
      deletePaymentSettings(subscriberId)
    } else {
      // A missing row reads as MutationState.None, and the state passes through expireIfStale with
      // isLocal before being split into columns.
      val currentMutationState =
          mutationState(subscriberId, ::toMutationState).executeAsOneOrNull()
              ?: MutationState.None
      val mutationColumns =
          dao.sentMutationHelper.expireIfStale(currentMutationState, isLocal).toMutationColumns()
      insertOrReplace(
          type = type,
          mutationState = mutationColumns.state,
          mutationId = mutationColumns.id,
          mutationTimestamp = mutationColumns.timestamp,
          subscriberId = subscriberId,
      )
    }
  }
}
