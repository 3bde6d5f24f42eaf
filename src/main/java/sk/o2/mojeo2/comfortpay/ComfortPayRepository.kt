package sk.o2.mojeo2.comfortpay

import kotlinx.coroutines.flow.Flow

import sk.o2.mutation.MutationState

public interface ComfortPayRepository {
  public fun observeSettings(): Flow<Result<PaymentSettings?>>

  public fun observeMutationState(): Flow<MutationState>

  public fun observeStatus(): Flow<PaymentSettings?>

  /**
   * Mutating calls return the resulting MutationState inside Result, so failures arrive as values
   * rather than throws.
   */
  public suspend fun save(): Result<MutationState>

  public suspend fun load(): Result<MutationState>

  public suspend fun clearSettings(): Result<MutationState>

  public suspend fun update(): Result<MutationState>

  public suspend fun refresh(): Result<PaymentSettings?>

  /** The subscriber's part in ComfortPay: the one who pays, or one paid for by another number. */
  public suspend fun getRole(): ComfortPayRole?
}
