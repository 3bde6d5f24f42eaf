/*
 * Exposes a subscriber's registered payment card and its consent state, and drives card
 * registration, consent update, sync and unregistration against the remote API. Observers read
 * only the local DAO, while every suspending method does its work on the IO dispatcher. Each
 * server call that returns a card writes that result back through storeRegisteredCard, so
 * observers see the server's state. Consent is always the latest version read from config.
 */
package sk.o2.registeredcard

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.SubscriberScope

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.net.ApiException
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.model.RegisterCardInfo
import sk.o2.registeredcard.remote.ApiRegisteredCard
import sk.o2.registeredcard.remote.RegisteredCardApiClient
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
internal class RegisteredCardRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val gdprPaymentConsentHelper: GdprPaymentConsentHelper,
    private val registeredCardDao: RegisteredCardDao,
    private val configDao: ConfigDao,
    private val registeredCardApiClient: RegisteredCardApiClient,
    private val dispatcherProvider: DispatcherProvider,
) : RegisteredCardRepository {

    /**
     * Reads only the local store and emits null while no card is stored for this subscriber.
     */
    override fun observeLatestCard(): Flow<RegisteredCard?> =
        registeredCardDao.registeredCard(subscriberId)

    // The consent is given only when the stored card carries the latest consent version
    override fun isCardConsentGiven(): Flow<Boolean> =
        combine(
            observeLatestCard(),
            configDao.observe(LatestRegisteredCardConsentConfigKey),
        ) { registeredCard, latestCardConsent ->
            latestCardConsent.isNotEmpty() && registeredCard?.consent == latestCardConsent
        }.distinctUntilChanged()

    /**
     * The consent check runs before recordPaymentConsent, so a missing consent throws before
     * anything is recorded; recording does happen before registerCard, even if that call then
     * fails.
     */
    override suspend fun initiateCardRegistration(paymentConsentSigningId: String) =
        withContext(dispatcherProvider.io) {
            // An empty config value counts as missing and throws IllegalStateException.
            val consent = configDao.load(LatestRegisteredCardConsentConfigKey).ifEmpty { null }
                ?: error("No card consent")
            val recordedPaymentConsentId = gdprPaymentConsentHelper.recordPaymentConsent(paymentConsentSigningId)
            try {
                val response = registeredCardApiClient.registerCard(consent, recordedPaymentConsentId)
                RegisterCardInfo(
                    id = response.paymentId,
                    gatewayUrl = Url(response.url),
                )
            } catch (apiException: ApiException) {
                // A 403 becomes CardRegistrationUnavailableException; any other ApiException is
                // rethrown unchanged.
                if (apiException.code == 403) {
                    throw CardRegistrationUnavailableException()
                }
                throw apiException
            }
        }

    override suspend fun updateRegisteredCardConsent(paymentConsentSigningId: String) {
        withContext(dispatcherProvider.io) {
            // The card id comes from the local store, so a sync or registration must have stored a
            // card first.
            val registeredCardId = registeredCardDao
                .loadRegisteredCard(subscriberId)
                ?.id
                ?: error("No registered card ID")
            val consent = configDao.load(LatestRegisteredCardConsentConfigKey).ifEmpty { null } ?: error("No card consent")
            val recordedPaymentConsentId = gdprPaymentConsentHelper.recordPaymentConsent(paymentConsentSigningId)
            val registeredCard = registeredCardApiClient.updateCardConsent(
                id = registeredCardId,
                consent = consent,
                clientRequestUniqueId = recordedPaymentConsentId,
            )
            // The server's returned card replaces the local copy, which updates the consent that
            // isCardConsentGiven compares.
            storeRegisteredCard(registeredCard, subscriberId)
        }
    }

    override suspend fun syncRegisteredCard() {
        withContext(dispatcherProvider.io) {
            // A null result is stored as null and clears the local card.
            val registeredCard = registeredCardApiClient.registeredCard()
            storeRegisteredCard(registeredCard, subscriberId)
        }
    }

    override suspend fun unregisterCard(registeredCardId: Long) {
        withContext(dispatcherProvider.io) {
            val registeredCard = registeredCardApiClient.unregisterCard(registeredCardId)
            storeRegisteredCard(registeredCard, subscriberId)
        }
    }

    /**
     * A null card is stored as null. Otherwise only id, masked number and consent are kept. The
     * timestamp is the wall-clock time of the write.
     */
    private fun storeRegisteredCard(
        registeredCard: ApiRegisteredCard?,
        subscriberId: SubscriberId,
    ) {
        registeredCardDao.storeRegisteredCard(
            subscriberId = subscriberId,
            registeredCard = registeredCard?.let { apiRegisteredCard ->
                RegisteredCard(
                    id = apiRegisteredCard.id,
                    number = apiRegisteredCard.maskedCardNumber,
                    consent = apiRegisteredCard.consent,
                )
            },
            lastUpdateTimestamp = System.currentTimeMillis(),
        )
    }
}
