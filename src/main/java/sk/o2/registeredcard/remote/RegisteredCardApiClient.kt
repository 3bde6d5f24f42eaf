package sk.o2.registeredcard.remote

import kotlin.uuid.Uuid
import sk.o2.payment.model.ApiRegisterCardInfo

internal interface RegisteredCardApiClient {
    /**
     * Starts a card registration under the given consent; the answer names the gateway page.
     */
    suspend fun registerCard(consent: String, clientRequestUniqueId: Uuid): ApiRegisterCardInfo

    /**
     * The subscriber's registered card, or null when there is none.
     */
    suspend fun registeredCard(): ApiRegisteredCard?

    /**
     * Deletes the card and returns the card that remains, if any.
     */
    suspend fun unregisterCard(id: Long): ApiRegisteredCard?

    /**
     * Updates the consent of the card and returns the card as the server then holds it.
     */
    suspend fun updateCardConsent(id: Long, consent: String, clientRequestUniqueId: Uuid): ApiRegisteredCard?
}
