/*
 * Drives an order's eSIM through reservation, confirmation and installation on the device,
 * starting from the provisioning state already stored for the order. install turns Initialized or
 * Instantiated into Reserved through reserveEsim. installEsim then takes Reserved through
 * doConfirm to Confirmed, and Confirmed through doInstall to Installed. Each of reserveEsim,
 * doConfirm and doInstall writes its new state to trackedOrderDao before moving on. Failures are
 * wrapped in EsimReservationException or EsimInstallationException, while CancellationException is
 * rethrown unchanged.
 */
package sk.o2.mojeo2.trackedorder

import dev.zacsweers.metro.Inject
import java.util.concurrent.CancellationException
import sk.o2.base.EnvironmentConfig
import sk.o2.esim.EsimManager
import sk.o2.esim.EsimManagerFactoryImpl
import sk.o2.esim.EsimProfile
import sk.o2.esim.EsimValidationToken
import sk.o2.esim.checkEsimStatusRepeatedly
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimInstallationException
import sk.o2.mojeo2.esim.EsimReservationException
import sk.o2.mojeo2.trackedorder.EsimProvisioningState.Confirmed
import sk.o2.mojeo2.trackedorder.EsimProvisioningState.Initialized
import sk.o2.mojeo2.trackedorder.EsimProvisioningState.Installed
import sk.o2.mojeo2.trackedorder.EsimProvisioningState.Instantiated
import sk.o2.mojeo2.trackedorder.EsimProvisioningState.Reserved
import sk.o2.msisdn.Msisdn

@Inject
public class OrderDetailEsimPurchaseActivator(
    private val esimManagerFactory: EsimManagerFactoryImpl,
    private val esimApiClient: EsimApiClient,
    private val checkoutSessionRepository: CheckoutSessionRepository,
    private val trackedOrderDao: TrackedOrderDaoImpl,
    private val environmentConfig: EnvironmentConfig,
) {
    public suspend fun install(orderNumber: OrderSecureNumber, provisioningState: EsimProvisioningState?) {
        val id = checkoutSessionRepository.startCheckoutSession()

        val esimManager = esimManagerFactory.createManager()
        // A null state ends in IllegalStateException here, after the checkout session has already
        // been started.
        val inheritState = provisioningState ?: error("Esim provisioning state not initialized.")

        val fulfillState =
            when (inheritState) {
                // Initialized carries no profile, so O2_POSTPAID is used, while Instantiated
                // supplies its own profile.
                Initialized -> reserveEsim(esimManager, id, orderNumber, EsimProfile.O2_POSTPAID)
                is Instantiated -> reserveEsim(esimManager, id, orderNumber, inheritState.profile)

                is Confirmed, is Installed, is Reserved -> inheritState
            }

        // Only the installEsim call sits in this try, so reservation errors keep their
        // EsimReservationException type and are not wrapped a second time.
        try {
            installEsim(fulfillState, id, orderNumber, esimManager)
        } catch (e: CancellationException) {
            @Suppress("RethrowCaughtException")
            throw e
        } catch (e: Exception) {
            throw EsimInstallationException(e)
        }
    }

    public suspend fun installEsim(
        fulfillState: EsimProvisioningState,
        id: CheckoutSessionId,
        orderNumber: OrderSecureNumber,
        esimManager: EsimManager,
    ) {
        // Reserved runs confirm and install in one call, and Confirmed resumes at install only.
        // Any other state ends in IllegalStateException.
        when (fulfillState) {
            is Reserved -> {
                val confirmed = doConfirm(fulfillState, id, orderNumber)

                doInstall(esimManager, orderNumber, confirmed)
            }
            is Confirmed -> {
                doInstall(esimManager, orderNumber, fulfillState)
            }

            is Installed -> {
                error("Esim already installed.")
            }
            Initialized -> {
                error("Esim already installed.")
            }
            is Instantiated -> {
                error("Esim already installed.")
            }
        }
    }

    /**
     * Downloads the profile with the stored activation code, then calls checkEsimStatusRepeatedly
     * with the token, msisdn and ICCID. Installed is written only if both calls return without
     * throwing, and it keeps only the msisdn, PUK and port-in flag.
     */
    public suspend fun doInstall(esimManager: EsimManager, orderNumber: OrderSecureNumber, confirmed: Confirmed) {
        val validationToken = confirmed.validationToken
        esimManager.downloadProfile(validationToken, confirmed.activationParams.activationCode)

        esimManager.checkEsimStatusRepeatedly(
            environmentConfig,
            validationToken,
            confirmed.msisdn,
            confirmed.activationParams.iccid,
        )

        trackedOrderDao.updateEsimProvisioningState(
            orderNumber,
            Installed(
                msisdn = confirmed.msisdn,
                pukCode = confirmed.pukCode,
                isPortIn = confirmed.isPortIn,
            ),
        )
    }

    /**
     * Confirms the reservation on the server for this order and ICCID, then builds Confirmed from
     * the Reserved fields plus the PUK and labels in the response.
     */
    public suspend fun doConfirm(fulfillState: Reserved, id: CheckoutSessionId, orderNumber: OrderSecureNumber): Confirmed {
        val esimResult =
            esimApiClient.confirmEsimReservation(id, orderNumber.value, fulfillState.activationParams.iccid)
        // isPortIn is true only when the response labels contain "MNP", so labels ["MNP"] give
        // true and an empty list gives false.
        val confirmed =
            Confirmed(
                msisdn = fulfillState.msisdn,
                validationToken = fulfillState.validationToken,
                activationParams = fulfillState.activationParams,
                pukCode = esimResult.puk,
                isPortIn = "MNP" in esimResult.orderLabels,
            )

        // Stored before returning, so a failed download can resume from Confirmed without
        // confirming again.
        trackedOrderDao.updateEsimProvisioningState(orderNumber, confirmed)

        return confirmed
    }

    public suspend fun reserveEsim(
        esimManager: EsimManager,
        id: CheckoutSessionId,
        orderNumber: OrderSecureNumber,
        profile: EsimProfile,
    ): EsimProvisioningState {
        try {
            // The pair is destructured in order, giving the msisdn string first and then the token
            // string.
            val (msisdn, token) = esimApiClient.esimInfo(id, orderNumber.value)

            val msisdnObject = Msisdn(msisdn)
            val validationToken = EsimValidationToken(token)
            // The result holds the activation code and ICCID that doConfirm and doInstall read
            // later.
            val activationParams = esimManager.activationCode(validationToken, msisdnObject, profile)
            val state =
                Reserved(
                    msisdn = msisdnObject,
                    validationToken = validationToken,
                    activationParams = activationParams,
                )

            // Stored so that a later install call resumes from Reserved and skips esimInfo and
            // activationCode.
            trackedOrderDao.updateEsimProvisioningState(orderNumber, state)

            return state
        } catch (e: CancellationException) {
            @Suppress("RethrowCaughtException")
            throw e
        } catch (e: Exception) {
            throw EsimReservationException(e)
        }
    }
}
