/*
 * Sends a call-me-back request that describes the current onboarding and then logs the user out.
 * callMeBackAndLogout reads the onboarding state once and derives a customer name and a tariff
 * title from it. It then calls the API client, tracks an analytics event and finally logs out with
 * revocation. Because logout comes last, a request that throws stops the method before the session
 * ends.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackSourceApp
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.joinItems
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState.CustomerType
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn

@Inject
public class ExitCallMeBackHandler(
    private val callMeBackApiClient: CallMeBackApiClient,
    private val onboardingAuthRepository: OnboardingAuthRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val faceRecoStateDao: FaceRecoStateDao,
) {
  public suspend fun callMeBackAndLogout(
      msisdn: Msisdn,
      sourceScreen: OnboardingExitSourceScreen,
  ) {
    val state = onboardingStateRepository.state.first() ?: error("No onboarding state")

    // Residents are named from the face-recognition person's first and last names, and
    // entrepreneurs by their company name. An entrepreneur record that is not Filled, or a missing
    // customer type, gives null.
    val customerName = when (state.customerType) {
      CustomerType.RESIDENT -> {
        val person = faceRecoStateDao.observeState().first()?.person
        joinItems(separator = " ", listOf(person?.firstName, person?.lastName))
      }
      CustomerType.ENTREPRENEUR -> {
        val companyName = (state.entrepreneur as? Entrepreneur.Filled)?.companyName
        companyName
      }
      null -> null
    }

    // Without a tariff id no lookup is made and the name stays null. Otherwise the first emitted
    // details supply the title, which may itself be null.
    val tariffName = state.tariff?.id?.let { tariffId ->
      tariffDetailsRepository.observeTariffDetails(tariffId).first()?.title
    }

    callMeBackApiClient.callMeBack(
        msisdn = msisdn,
        app = CallMeBackSourceApp.MO2_ONBOARDING,
        sourceScreen = sourceScreen.value,
        contactMsisdn = state.contact?.msisdn,
        customerName = customerName,
        tariffName = tariffName,
    )
    analyticsLogger.trackEvent("dos_call_me_back") {}
    onboardingAuthRepository.logout(reason = "manual", revoke = true)
  }
}
