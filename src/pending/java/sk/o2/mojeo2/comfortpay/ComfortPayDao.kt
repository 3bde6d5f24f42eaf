package sk.o2.mojeo2.comfortpay

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.toMutationColumns
import sk.o2.subscriber.SubscriberId

/**
 * paymentSettingsQueries is public so callers can run queries and transactions directly.
 */
@Inject
internal class ComfortPayDao(
  val paymentSettingsQueries: PaymentSettingsQueries,
  private val dispatcherProvider: DispatcherProvider,
  private val sentMutationHelper: SentMutationHelper,
) {
  /**
   * Splits the state into its value, id and timestamp columns and stores them on the subscriber's
   * row.
   */
  fun updateMutationState(subscriberId: SubscriberId, mutationState: MutationState) {
    val (value, id, timestamp) = mutationState.toMutationColumns()
    paymentSettingsQueries.setMutationState(
      mutationState = value,
      mutationId = id,
      mutationTimestamp = timestamp,
      subscriberId = subscriberId,
    )
  }
}
