/*
 * Declares suspend operations to start card registration, update consent, sync and unregister a
 * card, plus flows for the latest card and whether its consent is current.
 */
package sk.o2.registeredcard

import kotlinx.coroutines.flow.Flow
import sk.o2.payment.model.RegisterCardInfo

interface RegisteredCardRepository {

    fun observeLatestCard(): Flow<RegisteredCard?>

    /**
     * True while the stored card carries the latest card consent.
     */
    fun isCardConsentGiven(): Flow<Boolean>

    /**
     * Returns the registration info for the given consent signing id.
     */
    suspend fun initiateCardRegistration(paymentConsentSigningId: String): RegisterCardInfo
    suspend fun updateRegisteredCardConsent(paymentConsentSigningId: String)
    suspend fun syncRegisteredCard()
    suspend fun unregisterCard(registeredCardId: Long)
}
