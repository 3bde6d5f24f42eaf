package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

/**
 * Reads are exposed as flows, while syncCashbackTransactions and submitClaim are one-shot suspend
 * calls.
 */
interface BundlingCashbackRepository {
    fun observeBlockingPendingClaim(): Flow<Boolean>

    fun observeAllTransactions(): Flow<List<Bundling.CashbackTransaction>>

    fun observeTransactionById(id: Bundling.CashbackTransaction.Id): Flow<Bundling.CashbackTransaction?>

    suspend fun syncCashbackTransactions()

    suspend fun submitClaim(payoutMethod: BundlingCashbackPayoutMethod)
}
