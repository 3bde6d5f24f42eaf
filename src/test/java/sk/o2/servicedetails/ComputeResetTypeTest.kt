package sk.o2.servicedetails

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.mutation.MutationState
import sk.o2.services.AllowedAction
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.services.emptyServiceUsage

class ComputeResetTypeTest {

    @Test
    fun resetNeedsTheResetActionAndUsageAndIsOfferedOnlyBelowTheUsageLimit() {
        // 50 of 100 used and reset allowed after 30 % remaining: 50 % is below the 70 % limit.
        val halfUsed = usage(used = 50, total = 100)
        assertEquals(ServiceResetType.RESET, service(ServiceResetType.RESET, halfUsed).computeResetType(null))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.RESET, usage(used = 80, total = 100)).computeResetType(null))
        // Bonus units count towards the allowance: 80 of 100 + 50.
        assertEquals(ServiceResetType.RESET, service(ServiceResetType.RESET, usage(used = 80, total = 100, bonus = 50)).computeResetType(null))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.RESET, halfUsed, actions = emptyList()).computeResetType(null))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.RESET, null).computeResetType(null))
    }

    @Test
    fun speedAndAddRulesFollowUsageFlexibleCountAndSelectedOption() {
        assertEquals(ServiceResetType.SPEED, service(ServiceResetType.SPEED, emptyServiceUsage).computeResetType(null))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.SPEED, usage(used = 1, total = 10)).computeResetType(null))

        // A flexible pack of 3 offers ADD once two resets were used.
        val flexible = listOf(ServiceParameter("Datahit_Flexible", "3", null, null, null, null))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.ADD, usage(10, 100, resets = 1), flexible).computeResetType(null))
        assertEquals(ServiceResetType.ADD, service(ServiceResetType.ADD, usage(10, 100, resets = 2), flexible).computeResetType(null))

        // With a selected option, its auto-reset count decides.
        val options = mapOf(ServiceOptionsId("speed") to ServiceOptions(ServiceOptionsId("speed"),
            listOf(ServiceOptions.Item(ServiceOptionItemId("fast"), "Fast", "Fast", autoResetCount = 2))))
        val selected = listOf(ServiceOption(ServiceOptionsId("speed"), ServiceOptionItemId("fast")))
        assertEquals(ServiceResetType.NONE, service(ServiceResetType.ADD, usage(10, 100, resets = 1), selected = selected).computeResetType(options))
        assertEquals(ServiceResetType.ADD, service(ServiceResetType.ADD, usage(10, 100, resets = 2), selected = selected).computeResetType(options))
    }

    private fun usage(used: Long, total: Long, bonus: Long = 0, resets: Int = 0) =
        emptyServiceUsage.copy(utilizedFU = used, totalFU = total, totalBonusFU = bonus, resetCount = resets)

    private fun service(
        resetType: ServiceResetType,
        usage: ServiceUsage?,
        parameters: List<ServiceParameter> = emptyList(),
        selected: List<ServiceOption>? = null,
        actions: List<AllowedAction> = listOf(AllowedAction.RESET),
    ) = Service(
        id = ServiceId("id"), remoteId = ServiceRemoteId("remote"), name = "Data", group = ServiceGroup.PACKAGE,
        type = ServiceType.Data.PrepOrPost, status = ServiceStatus.Active(null, null), instanceId = 1,
        listPriority = 0, period = ServicePeriod.MONTH, allowedActions = actions, aliquotPrice = null,
        listPriceWithVAT = null, priceWithVAT = null, priceChange = null, usage = usage,
        recurringChargePriceWithVAT = null, recurringChargeExpirationTimestamp = null, resetPrice = 1.0,
        resetType = resetType, resetFUSize = 0, resetIdOverride = null, parameters = parameters,
        serviceTermIds = emptyList(), allowResetAfter = 30, activationUrl = null, eligibleForExtraCredit = false,
        extraCredits = null, selectedOptions = selected, antiFraudPeriodEndTimestamp = null,
        mutationState = MutationState.None, aggregatedServiceIds = emptyList(),
    )
}
