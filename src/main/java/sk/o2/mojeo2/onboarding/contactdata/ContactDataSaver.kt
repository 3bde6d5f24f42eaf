/*
 * Records a submitted contact consent in one suspend call. It logs a GDPR entry with the consent
 * text, the button text, the MSISDN and the install id. It then tracks an analytics event with the
 * MSISDN and email, and stores the GDPR entry id together with the contact in the onboarding
 * state. The log call must come first, because its returned id goes into the state.
 */
package sk.o2.mojeo2.onboarding.contactdata

import dev.zacsweers.metro.Inject
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.msisdn.Msisdn

@Inject
internal class ContactDataSaver(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val gdprLogger: GdprLogger,
    private val installIdProvider: InstallIdProvider,
) {

    suspend fun saveContactData(
        msisdn: Msisdn,
        email: String,
        consentInput: String,
        proceedButtonText: String,
    ) {
        val installId = installIdProvider.installId

        // GDPR logger
        val gdprLogEntry = GdprLogEntry(
            mapOf(
                "Name of consent" to "Digital Onboarding Contact Consent",
                "Short text of the consent and URL" to "\"$consentInput\"",
                "Submitted state of consent" to "Submitted by button \"$proceedButtonText\"",
                "Identification of the person submitting the form" to "${msisdn.value}, $installId",
            ),
        )
        // This id is written into gdprLogRequestId below, which ties the saved contact to its
        // consent record.
        val gdprEntryId = gdprLogger.log(gdprLogEntry)

        // Analytics
        analyticsLogger.trackEvent("dos_contact_information") {
            putString("dos_customer_MSISDN", msisdn.value)
            putString("dos_customer_email", email)
        }

        // Save contact data to the onboarding state
        onboardingStateRepository.setState {
            // copy changes only the GDPR id and the contact, and all other onboarding state fields
            // stay the same.
            copy(
                gdprLogRequestId = gdprEntryId,
                contact = OnboardingState.Contact(msisdn = msisdn, email = email),
            )
        }
    }
}
