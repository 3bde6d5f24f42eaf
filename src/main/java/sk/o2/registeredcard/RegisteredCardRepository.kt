package sk.o2.registeredcard

import kotlinx.coroutines.flow.Flow

interface RegisteredCardRepository {

    fun observeCards(): Flow<List<RegisteredCard>>
    fun observeLatestCard(): Flow<RegisteredCard?>

    suspend fun registerCard(cardNumber: String): Result<Unit>
    suspend fun unregister(cardId: Long): Result<Unit>
    suspend fun updateConsent(consent: String): Result<Unit>
    /**
     * Yields no card; the Result only reports whether loading succeeded.
     */
    suspend fun loadLatestCard(): Result<Unit>
}
