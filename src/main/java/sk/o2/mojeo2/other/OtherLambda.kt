package sk.o2.mojeo2.other

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.securedurl.SecuredUrlDestination

/**
 * The screens the More tab rows open, selected by [kind]. The kinds follow the row each one is
 * gated with in [OtherSubscriberCallback]: 0 payment cards (postpaid), 1 group sharing (when
 * eligible), 2 content subscriptions (postpaid), 4 trusted devices, 5 billing info (postpaid),
 * 10 tariff change, 14 chat, 15 password change (users with a username), 16 business messages,
 * 17 notification and consent settings, 18 year in review (inside its date window), 24 documents,
 * 25 call and data history, 26 device insurance, 27 security portal, 28 call blocker, 29 eSIM
 * installation.
 */
class OtherLambda(private val kind: Int) : (ControllerRegistry) -> Controller {
    override fun invoke(registry: ControllerRegistry): Controller = when (kind) {
        0 -> registry.openRegisteredCard()
        1 -> registry.openBundling()
        2 -> registry.openSubscriptionsList()
        4 -> registry.openSecuredUrl(SecuredUrlDestination.TrustedDevices)
        5 -> registry.openSecuredUrl(SecuredUrlDestination.BillingInfo)
        10 -> registry.openTariffChange()
        14 -> registry.openChat()
        15 -> registry.openSecuredUrl(SecuredUrlDestination.ChangePassword)
        16 -> registry.openBusinessMessages()
        17 -> registry.openConsentManagementSettings()
        18 -> registry.openWrapped()
        24 -> registry.openDocs()
        25 -> registry.openRatedEvents(null)
        26 -> registry.openDeviceInsurances()
        27 -> registry.openSecuredUrl(SecuredUrlDestination.O2Security(null))
        28 -> registry.openCallBlocker()
        29 -> registry.openEsimInstallationEligibility()
        else -> throw IllegalArgumentException("Unknown More tab screen $kind")
    }
}
