package sk.o2.mojeo2.usage

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.R
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationStateMapper
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel
import sk.o2.mojeo2.usage.resetsuccess.ResetSuccessDetails
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessStateMapper
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationState
import sk.o2.services.AllowedAction
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceType
import sk.o2.services.emptyServiceUsage
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

class ServiceUsageResetDialogMappersTest {

    private val labels = mapOf(
        R.string.usageResetVolumeServiceConfirmationTitle to "volume",
        R.string.usageResetServiceConfirmationTitle to "kid",
        R.string.usageResetRouterServiceConfirmationTitle to "router",
        R.string.usageResetNonVolumeServiceConfirmationTitle to "speed",
    )

    @Before
    fun setUp() {
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = labels[id] ?: "text"
            override fun formatOneArg(id: Int, arg: String) = get(id)
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = get(id)
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = get(id)
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    private fun subscriber(isDefault: Boolean, tariffType: Tariff.Type) = PostPaidLoadedSubscriber(
        SubscriberId("2:postpaid"), Msisdn("905000002"), emptySet(), true, isDefault, CustomerId("c"),
        Tariff(TariffId("t"), "Tariff", tariffType), 0L, 0L, NetworkZone.O2_SK, null, null,
        InvoiceProfile(InvoiceProfileId("ip"), true, "A", null), 0L, 0L, 3L, false, 12.5, null,
    )

    private fun service(resetType: ServiceResetType) = Service(
        id = ServiceId("data"), remoteId = ServiceRemoteId("data"), name = "Data", group = ServiceGroup.PACKAGE,
        type = ServiceType.Data.PrepOrPost, status = ServiceStatus.Active(activeFromTimestamp = 10, activeToTimestamp = null),
        instanceId = 7, listPriority = 1, period = ServicePeriod.MONTH, allowedActions = listOf(AllowedAction.DEACTIVATE),
        aliquotPrice = null, listPriceWithVAT = null, priceWithVAT = null, priceChange = null, usage = emptyServiceUsage,
        recurringChargePriceWithVAT = null, recurringChargeExpirationTimestamp = null, resetPrice = 2.5,
        resetType = resetType, resetFUSize = 1_000_000, resetIdOverride = null, parameters = emptyList(),
        serviceTermIds = emptyList(), allowResetAfter = 0, activationUrl = null, eligibleForExtraCredit = false,
        extraCredits = null, selectedOptions = null, antiFraudPeriodEndTimestamp = null,
        mutationState = MutationState.None, aggregatedServiceIds = emptyList(),
    )

    @Test
    fun successDetailsFollowTheResetTypeAndOnlyTheDefaultSubscriberSeesTheServiceName() {
        val default = subscriber(isDefault = true, tariffType = Tariff.Type.POSTPAID)
        val other = subscriber(isDefault = false, tariffType = Tariff.Type.POSTPAID)

        assertEquals(ResetSuccessDetails.Add("Data", true), ServiceUsageResetSuccessStateMapper(service(ServiceResetType.ADD), default).resetSuccessDetails)
        assertEquals(ResetSuccessDetails.Add("Data", false), ServiceUsageResetSuccessStateMapper(service(ServiceResetType.ADD), other).resetSuccessDetails)
        assertEquals(ResetSuccessDetails.Speed("Data"), ServiceUsageResetSuccessStateMapper(service(ServiceResetType.SPEED), other).resetSuccessDetails)
        // A service that cannot be reset, or none at all, leaves nothing to show, but the number stays known.
        assertNull(ServiceUsageResetSuccessStateMapper(service(ServiceResetType.NONE), default).resetSuccessDetails)
        val noService = ServiceUsageResetSuccessStateMapper(null, default)
        assertNull(noService.resetSuccessDetails)
        assertEquals(Msisdn("905000002"), noService.msisdn)
    }

    @Test
    fun confirmationTitlePicksTheResetKindAndTheKidSimWording() {
        val postpaid = subscriber(isDefault = true, tariffType = Tariff.Type.POSTPAID)
        val kidSim = subscriber(isDefault = true, tariffType = Tariff.Type.KID_SIM)

        assertEquals("volume", ServiceUsageResetConfirmationStateMapper(service(ServiceResetType.ADD), postpaid).titleText)
        assertEquals("router", ServiceUsageResetConfirmationStateMapper(service(ServiceResetType.RESET), postpaid).titleText)
        assertEquals("kid", ServiceUsageResetConfirmationStateMapper(service(ServiceResetType.RESET), kidSim).titleText)
        assertEquals("speed", ServiceUsageResetConfirmationStateMapper(service(ServiceResetType.SPEED), postpaid).titleText)
        // Nothing to confirm: no title, so the screen is never tracked.
        assertEquals(ServiceUsageResetConfirmationViewModel.State(), ServiceUsageResetConfirmationStateMapper(service(ServiceResetType.NONE), postpaid))
        assertEquals(ServiceUsageResetConfirmationViewModel.State(), ServiceUsageResetConfirmationStateMapper(null, postpaid))
    }
}
