/*
 * Decides whether eSIM installation is allowed and runs the backend-driven installation flow.
 * Eligibility first asks the device SDK and then the backend. startInstallation and verifyPinCode
 * turn backend responses into EsimInstallationStep values, and resendVerificationPinCode asks for
 * a new PIN. A Download step carries the validation token that installOnDevice needs.
 * installOnDevice gets an activation code from the SDK and the eSIM data from the backend, then
 * downloads the profile, polls its status and confirms with the backend. Known backend errors
 * become EsimInstallationException subtypes.
 */
package sk.o2.mojeo2.install

import dev.zacsweers.metro.Inject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import sk.o2.base.EnvironmentConfig
import sk.o2.esim.EsimManagerFactoryImpl
import sk.o2.esim.EsimProfile
import sk.o2.esim.EsimSdkUnsupportedException
import sk.o2.esim.EsimValidationToken
import sk.o2.esim.checkEsimStatusRepeatedly
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.parseSecondary
import sk.o2.net.ApiException

@Inject
class EsimInstallationRepository(
    private val esimManagerFactory: EsimManagerFactoryImpl,
    private val apiClient: EsimInstallationApiClientImpl,
    private val subscriberRepository: SubscriberRepository,
    private val environmentConfig: EnvironmentConfig,
) {
    suspend fun checkEligibility(): EsimInstallationEligibility {
        // If the SDK throws EsimSdkUnsupportedException, the device counts as unsupported, so the
        // backend eligibility call is never made for it.
        val isDeviceSupported = try {
            esimManagerFactory.createManager().isSupported
        } catch (e: EsimSdkUnsupportedException) {
            false
        }
        if (!isDeviceSupported) {
            return EsimInstallationEligibility.UNSUPPORTED_DEVICE
        }

        val response = apiClient.checkEligibility()
        // An installationAllowed value other than the four listed throws IllegalStateException
        // through error() instead of falling back to a default eligibility.
        return when (response.testEsim.installationAllowed) {
            /**
             * success
             */
            "YES" -> EsimInstallationEligibility.ALLOW
            "YES_POSTPAID_EXCESSIVE" -> EsimInstallationEligibility.FEE_REQUIRED

            /**
             * failure
             */
            "NOK_DAILY_LIMIT" -> EsimInstallationEligibility.DAILY_LIMIT_EXCEEDED
            "NOK_PREPAID_EXCESSIVE" -> EsimInstallationEligibility.ANNUAL_LIMIT_EXCEEDED

            else -> error("Unexpected response for installationAllowed: ${response.testEsim.installationAllowed}")
        }
    }

    /**
     * @throws EsimAutomaticInstallationException
     */
    suspend fun installOnDevice(validationToken: EsimValidationToken): EsimCodes {
        // Only the first emitted subscriber is used. A null subscriber or a missing msisdn fails
        // with IllegalStateException before any SDK call.
        val subscriber = subscriberRepository.observeSubscribers().first()
        val msisdn = subscriber?.msisdn ?: error("Missing msisdn from subscriber.")

        val esimManager = esimManagerFactory.createManager()
        val esimProfile = when (subscriber) {
            is PostPaidLoadedSubscriber -> EsimProfile.O2_POSTPAID
            is PrepaidLoadedSubscriber -> EsimProfile.O2_PREPAID
        }
        val esimActivation = esimManager.activationCode(
            validationToken = validationToken,
            msisdn = msisdn,
            profile = esimProfile,
        )

        // The ICCID from activation is checked with the backend before the download starts. The
        // returned PIN and PUK are handed back to the caller, and the PUK is also sent when
        // confirming. A failure here is outside the try, so it propagates without being wrapped.
        val esimData = apiClient.verifyEsimAndRetrieveEsimData(esimActivation.iccid)

        // Download, status polling and confirmation run in this order. Any non-cancellation
        // failure among them is rethrown as EsimAutomaticInstallationException, with the original
        // exception's text in the message.
        try {
            esimManager.downloadProfile(
                validationToken = validationToken,
                activationCode = esimActivation.activationCode,
            )
            esimManager.checkEsimStatusRepeatedly(
                environmentConfig = environmentConfig,
                esimValidationToken = validationToken,
                msisdn = msisdn,
                iccid = esimActivation.iccid,
            )
            apiClient.confirmInstallation(esimActivation.iccid, esimData.pukCode)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw EsimAutomaticInstallationException("Issue in eSim automatic installation process: $e")
        }

        return EsimCodes(
            pinCode = esimData.pin,
            pukCode = esimData.pukCode,
        )
    }

    /**
     * @throws RuntimeException
     */
    suspend fun resendVerificationPinCode(): Unit = try {
        apiClient.resendVerificationPinCode()
    } catch (e: ApiException) {
        throw e.toRepositoryException()
    }

    /**
     * @throws RuntimeException
     */
    suspend fun startInstallation(): EsimInstallationStep = try {
        // Only ApiException is translated. An IllegalStateException from toInstallationStep,
        // caused by an unexpected or incomplete response, passes through unchanged.
        apiClient.startInstallation().toInstallationStep()
    } catch (e: ApiException) {
        throw e.toRepositoryException()
    }

    /**
     * @throws RuntimeException
     */
    suspend fun verifyPinCode(pinCode: String): EsimInstallationStep = try {
        apiClient.verifyPinCode(pinCode).toInstallationStep()
    } catch (e: ApiException) {
        throw e.toRepositoryException()
    }
}

/**
 * Each nextAction needs its own field: ESIM_DOWNLOAD needs esimValidationToken, and the
 * verification actions need verificationContact. A missing field or an unknown action throws
 * IllegalStateException.
 */
private fun ApiEsimInstallationStep.toInstallationStep(): EsimInstallationStep =
    when (nextAction) {
        "ESIM_DOWNLOAD" -> {
            val validationToken = esimValidationToken
            checkNotNull(validationToken) { "Missing parameter esimValidationToken in Esim installation process." }
            EsimInstallationStep.Download(EsimValidationToken(validationToken))
        }
        "IDENTITY_VERIFICATION_BY_SMS" -> {
            val smsContact = verificationContact
            checkNotNull(smsContact) { "Missing parameter verificationContact in Esim installation process." }
            // For SMS, the contact must also parse as a number; a null result from parseSecondary
            // is rejected.
            val msisdn = parseSecondary(smsContact)
            checkNotNull(msisdn) { "Invalid msisdn for esim installation verification: $smsContact" }
            EsimInstallationStep.SmsVerification(msisdn)
        }
        "IDENTITY_VERIFICATION_BY_EMAIL" -> {
            val emailContact = verificationContact
            checkNotNull(emailContact) { "Missing parameter verificationContact in Esim installation process." }
            EsimInstallationStep.EmailVerification(emailContact)
        }
        else -> error("Unexpected action: $nextAction for Esim installation process.")
    }

/**
 * Matches on code and error message joined by one space, so an ApiException with code 400 and error message
 * "PIN_INVALID" becomes "400 PIN_INVALID". Any other pair rethrows the original ApiException
 * unchanged.
 */
private fun ApiException.toRepositoryException(): RuntimeException = when ("$code $errorMessage") {
    "400 INCORRECT_PROCESS_STATE" -> EsimInstallationException.IncorrectProcessState()
    "400 TOO_MANY_PIN_RESEND" -> EsimInstallationException.TooManyVerificationCodesResend()
    "400 TOO_MANY_RETRIES" -> EsimInstallationException.VerificationAttemptsLimitReached()
    "400 PIN_INVALID" -> EsimInstallationException.InvalidPinCode()
    "400 NO_EMAIL", "400 NO_VERIFIED_EMAIL" -> EsimInstallationException.NoEmailAvailable()
    "400 DATE_LIMIT_REACHED" -> EsimInstallationException.DailyLimitReached()
    else -> this
}
