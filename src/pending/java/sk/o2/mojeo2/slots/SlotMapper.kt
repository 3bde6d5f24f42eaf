/*
 * Builds one list of slots from API responses. App slots come from the first app slot group and
 * bonus slots follow, and any entry whose type is not known is dropped. App slots take their usage
 * from the matching service through the service mapper, and every slot starts with no pending
 * mutation.
 */
package sk.o2.mojeo2.slots

import sk.o2.complex.model.ApiAppSlots
import sk.o2.complex.model.ApiBonusSlot
import sk.o2.complex.model.ApiService
import sk.o2.mutation.MutationState
import sk.o2.services.ServiceMapper

/**
 * The mapper is used as a plain function, and a null list argument adds nothing to the result.
 */
class SlotMapper(
    private val serviceMapper: ServiceMapper,
) : (
    List<ApiAppSlots>?,
    List<ApiBonusSlot>?,
    List<ApiService>?,
    Boolean,
) -> List<Slot> {
    override fun invoke(
        appSlots: List<ApiAppSlots>?,
        bonusSlots: List<ApiBonusSlot>?,
        services: List<ApiService>?,
        withPermissions: Boolean,
    ): List<Slot> {
        val slots = ArrayList<Slot>()
        // Only the first group is read, and any further groups are ignored.
        appSlots?.firstOrNull()?.slots?.forEach { apiSlot ->
            val type = when (apiSlot.type) {
                "BASIC" -> AppSlot.Type.Standard
                "PREMIUM" -> AppSlot.Type.Premium.Regular
                "PREMIUM_NOLIMIT" -> AppSlot.Type.Premium.Unlimited
                "CAMPAIGN" -> AppSlot.Type.Campaign.Regular
                "CAMPAIGN_NOLIMIT" -> AppSlot.Type.Campaign.Unlimited
                "HW_PREMIUM" -> AppSlot.Type.Bonus.Regular.Premium
                "HW_PREMIUM_NOLIMIT" -> AppSlot.Type.Bonus.Unlimited
                "HW_BASIC" -> AppSlot.Type.Bonus.Regular.Standard
                else -> null // Unknown slot types are skipped
            } ?: return@forEach
            // Usage stays null when the slot has no service id or no service carries that id; if
            // several services match, the first one wins.
            val service = apiSlot.serviceId?.let { serviceId ->
                services?.find { it.id == serviceId }
            }?.let {
                // Only the first allowance usage of the service is passed to the mapper.
                serviceMapper.buildUsage(serviceMapper.parseServiceType(it.type), it.allowanceUsages?.firstOrNull())
            }?.let {
                AppSlot.Usage(it.used, it.remaining, it.total, it.validFrom, it.validTo)
            }
            // A slot is active exactly when it has a service id. Its apps keep API order, with
            // type M meaning premium and any other value basic.
            slots += AppSlot(
                id = SlotId(apiSlot.id),
                tag = apiSlot.tag.orEmpty(),
                permissions = parsePermissions(apiSlot.permissions, withPermissions),
                apps = apiSlot.apps?.apps?.map { app ->
                    App(
                        identifier = app.identifier,
                        displayName = app.displayName,
                        category = app.category,
                        deviation = app.deviation,
                        canOpenWithoutInstall = app.canOpenWithoutInstall,
                        type = if (app.type == "M") App.CategoryType.PREMIUM else App.CategoryType.BASIC,
                        iconUrl = withScheme(app.iconUrl),
                        store = app.store,
                    )
                } ?: emptyList(),
                serviceId = apiSlot.serviceId,
                type = type,
                usage = service,
                isActive = apiSlot.serviceId?.let { true } ?: false,
                mutationState = MutationState.None,
            )
        }
        // Bonus slots are appended after all app slots, so app slots always come first.
        bonusSlots?.forEach { bonus ->
            val type = when (bonus.type) {
                "HW_BONUS" -> BonusSlot.Type.DEVICE
                "EXTRA_DATA" -> BonusSlot.Type.DATA
                else -> null // Unknown bonus types are skipped
            } ?: return@forEach
            // A bonus slot is active only when its status is exactly "A"; e.g. an EXTRA_DATA bonus
            // with any other status becomes an inactive DATA slot.
            slots += BonusSlot(
                id = SlotId(bonus.id),
                tag = bonus.tag,
                permissions = parsePermissions(bonus.permissions, withPermissions),
                allowed = bonus.allowed,
                consumed = bonus.consumed,
                validTo = bonus.validTo,
                iconUrl = withScheme(bonus.iconUrl),
                type = type,
                isActive = bonus.status == "A",
                mutationState = MutationState.None,
            )
        }
        return slots
    }
}
