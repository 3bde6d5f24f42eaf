package sk.o2.mojeo2.comfortpay

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

/**
 * paymentSettingsQueries is public so callers can run queries and transactions directly.
 */
@Inject
internal class ComfortPayDao(
  val paymentSettingsQueries: PaymentSettingsQueries,
  private val dispatcherProvider: DispatcherProvider,
  val sentMutationHelper: SentMutationHelper,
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

  /** The subscriber's mutation state; None while no settings row is stored. */
  fun mutationState(subscriberId: SubscriberId): Flow<MutationState> =
    paymentSettingsQueries.mutationState(subscriberId, ::toMutationState)
      .asFlow()
      .mapToOneOrNull(dispatcherProvider.io)
      .map { it ?: MutationState.None }

  /** The stored payment type, null while the subscriber has no settings row. */
  fun observePaymentType(subscriberId: SubscriberId): Flow<PaymentSettings.Type?> =
    paymentSettingsQueries.selectPaymentType(subscriberId)
      .asFlow()
      .mapToOneOrNull(dispatcherProvider.io)

  /** A mutation left Sending (the app died mid-request) is reset to None; other states stay. */
  fun resetSendingMutationState(subscriberId: SubscriberId) {
    paymentSettingsQueries.transaction {
      val current = paymentSettingsQueries.mutationState(subscriberId, ::toMutationState).executeAsOneOrNull()
      if (current == MutationState.Sending) updateMutationState(subscriberId, MutationState.None)
    }
  }
}
