/*
 * Carries an onboarding eSIM purchase from reservation through confirmation to installation,
 * saving each stage to the onboarding state repository so that a later call resumes where an
 * earlier one stopped. confirmSimType records the SIM choice remotely and locally. For an eSIM
 * choice it sets the Instantiated stage, which install requires. install reads the current state
 * and reserves a profile if needed. It then hands off to installEsim, which confirms and installs.
 * Each step saves its new Esim stage before returning, moving Instantiated to Reserved to
 * Confirmed to Installed.
 */
package sk.o2.mojeo2.onboarding.esim

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.first

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.esim.EsimManager
import sk.o2.esim.EsimManagerFactoryImpl
import sk.o2.esim.EsimProfile
import sk.o2.esim.EsimValidationToken
import sk.o2.esim.checkEsimStatusRepeatedly
import sk.o2.base.EnvironmentConfig
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimInstallationException
import sk.o2.mojeo2.esim.EsimReservationException
import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClient
import sk.o2.msisdn.Msisdn

@Inject
@ContributesBinding(OnboardingScope::class)
public class EsimPurchaseActivatorImpl(
  private val onboardingStateRepository: OnboardingStateRepository,
  private val esimManagerFactory: EsimManagerFactoryImpl,
  private val checkoutApiClient: CheckoutApiClient,
  private val esimApiClient: EsimApiClient,
  private val environmentConfig: EnvironmentConfig,
) : EsimPurchaseActivator {

  /**
   * Missing state, session, order number, tariff type or eSIM fails through error() before any
   * wrapping. Reservation failures become EsimReservationException, and confirm or install
   * failures become EsimInstallationException.
   */
  override suspend fun install() {
    val onboardingState =
      onboardingStateRepository.state.first() ?: error("No onboarding state available.")
    val checkoutSessionId =
      onboardingState.checkoutSessionId ?: error("CheckoutSessionId in onboarding state not available.")
    val orderSecureNumber =
      onboardingState.order?.orderSecureNumber?.value ?: error("No orderSecureNumber available.")
    val tariffType =
      onboardingState.tariff?.type ?: error("No tariff type available.")
    val esimManager = esimManagerFactory.createManager()
    val initialEsim = onboardingState.esim ?: error("Esim not initialized.")
    // Only Instantiated triggers a reservation. For example, a state already holding Reserved
    // skips straight to confirming and installing, and an Installed state leads to no further
    // calls.
    val esim = when (initialEsim) {
      Esim.Instantiated ->
        // Failures while reserving are reported as a reservation error, cancellation passes through.
        try {
          val esimInfo = esimApiClient.esimInfo(checkoutSessionId, orderSecureNumber)
          reserveEsim(
            esimManager,
            EsimValidationToken(esimInfo.token),
            Msisdn(esimInfo.msisdn),
            when (tariffType) {
              OnboardingState.Tariff.Type.POSTPAID -> EsimProfile.O2_POSTPAID
              OnboardingState.Tariff.Type.PREPAID -> EsimProfile.O2_PREPAID
            },
          )
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          throw EsimReservationException(e)
        }

      is Esim.Confirmed,
      is Esim.Installed,
      is Esim.Reserved -> initialEsim
    }
    // resultOf captures any failure from confirming or installing as NotOk, which is then rethrown
    // wrapped in EsimInstallationException.
    val result = resultOf {
      installEsim(esim, checkoutSessionId, orderSecureNumber, esimManager)
    }
    when (result) {
      is Ok -> Unit
      is NotOk -> throw EsimInstallationException(result.exception)
    }
  }

  private suspend fun installEsim(
    esim: Esim,
    checkoutSessionId: CheckoutSessionId,
    orderSecureNumber: String,
    esimManager: EsimManager,
  ) {
    // Install always reserves first, so Instantiated does not arrive here from there. Installed is
    // a no-op, so repeating install after success does nothing.
    when (esim) {
      is Esim.Confirmed -> doInstall(esimManager, esim)
      is Esim.Reserved -> doInstall(esimManager, doConfirm(esim, checkoutSessionId, orderSecureNumber))
      Esim.Instantiated -> Unit
      is Esim.Installed -> Unit
    }
  }

  public suspend fun confirmSimType(simType: SimType): Unit {
    val onboardingState =
      onboardingStateRepository.state.first() ?: error("No onboarding state available.")
    val checkoutSessionId =
      onboardingState.checkoutSessionId ?: error("CheckoutSessionId in onboarding state not available.")
    // A missing state or session fails through error() before the remote call.
    checkoutApiClient.selectSimType(checkoutSessionId, simType)
    // Local state changes only after the remote choice succeeds. If selectSimType throws, simType
    // stays unchanged. A chosen eSIM starts its installation state; a physical SIM keeps none.
    onboardingStateRepository.setState { copy(simType = simType, esim = if (simType == SimType.ESIM) Esim.Instantiated else null) }
  }

  /**
   * The device-side manager produces the activation parameters. Saving Reserved before returning
   * means a retry after a later failure skips reserving again.
   */
  private suspend fun reserveEsim(
    esimManager: EsimManager,
    validationToken: EsimValidationToken,
    msisdn: Msisdn,
    esimProfile: EsimProfile,
  ): Esim.Reserved {
    val activationParams =
      esimManager.activationCode(validationToken, msisdn, esimProfile)
    val reserved =
      Esim.Reserved(msisdn, validationToken, activationParams)
    onboardingStateRepository.setState { copy(esim = reserved) }
    return reserved
  }

  /**
   * The backend confirmation is keyed by the ICCID from the reservation's activation parameters.
   * The PUK code and port-in flag come only from its response.
   */
  private suspend fun doConfirm(
    reserved: Esim.Reserved,
    checkoutSessionId: CheckoutSessionId,
    orderSecureNumber: String,
  ): Esim.Confirmed {
    val esimConfirmResponse =
      esimApiClient.confirmEsimReservation(checkoutSessionId, orderSecureNumber, reserved.activationParams.iccid)
    val confirmed = Esim.Confirmed(
      msisdn = reserved.msisdn,
      validationToken = reserved.validationToken,
      activationParams = reserved.activationParams,
      pukCode = esimConfirmResponse.puk,
      // An "MNP" order label marks the order as a port-in.
      isPortIn = esimConfirmResponse.orderLabels.contains("MNP"),
    )
    onboardingStateRepository.setState { copy(esim = confirmed) }
    return confirmed
  }

  /**
   * The activation code downloads the profile, then the status is polled. Installed is saved only
   * after both succeed, so a failure leaves Confirmed and a retry downloads again.
   */
  private suspend fun doInstall(esimManager: EsimManager, confirmed: Esim.Confirmed) {
    esimManager.downloadProfile(confirmed.validationToken, confirmed.activationParams.activationCode)
    esimManager.checkEsimStatusRepeatedly(environmentConfig, confirmed.validationToken, confirmed.msisdn, confirmed.activationParams.iccid)
    // The installed stage keeps only the number, PUK code and port-in flag, and drops the token
    // and activation parameters.
    val installed = Esim.Installed(
      msisdn = confirmed.msisdn,
      pukCode = confirmed.pukCode,
      isPortIn = confirmed.isPortIn
    )
    onboardingStateRepository.setState { copy(esim = installed) }
  }
}
