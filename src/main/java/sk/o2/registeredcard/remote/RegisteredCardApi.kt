/*
 * Suspending remote API for listing cards, registering and unregistering a card, and updating a
 * card's consent.
 */
package sk.o2.registeredcard.remote

internal interface RegisteredCardApi {

    suspend fun registeredCards(): RegisteredCardsResponse

    suspend fun registerCard(
        password: String,
        cardNumber: String,
    ): RegisterCardResponse

    suspend fun unregisterCard(
        cardId: Long,
    )

    suspend fun updateCardConsent(
        cardId: Long,
        consentType: String,
        consentValue: String,
    ): ApiRegisteredCard
}
