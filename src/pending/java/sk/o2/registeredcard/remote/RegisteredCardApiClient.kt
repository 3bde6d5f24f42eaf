package sk.o2.registeredcard.remote

import kotlin.uuid.Uuid

import sk.o2.payment.model.ApiRegisterCardInfo

internal interface RegisteredCardApiClient {
    /**
     * Register a card.
     *
     * @param number the card number that should be registered
     */
    suspend fun registerCard(number: String, uuid: Uuid): Try<ApiRegisterCardInfo>

    /**
     * Retrieve all registered cards.
     */
    suspend fun fetchRegisteredCards(): Try<List<ApiRegisteredCard>>

    /**
     * Delete the registered card by id.
     *
     * @param id the card identifier
     */
    suspend fun deleteRegisteredCard(id: Long): Try<Unit>

    /**
     * Update the consent of the card.
     */
    suspend fun updateCardConsent(id: Long, consent: String, uuid: Uuid): Try<Unit>
}
