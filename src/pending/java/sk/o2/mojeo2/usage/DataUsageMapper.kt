/*
 * Turns a data service and its related services into a usage card for the usage detail screen,
 * plus an optional reset, add or speed action. toDataUsageCard maps each related service to a row
 * and works out the expiration note. It then builds either an unlimited card with a full bar or a
 * metered card whose bar shows used over total. buildAction runs only when a reset service is
 * given, and returns null unless app-link permission is granted.
 */
package sk.o2.mojeo2.usage

import sk.o2.formatter.formatDataPriceWithCurrency
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.base.utils.isRoamingService
import sk.o2.permissions.Permission
import sk.o2.servicedetails.ServiceOptions
import sk.o2.servicedetails.computeResetType
import sk.o2.services.*
import sk.o2.text.Texts

fun toDataUsageCard(
    item: Service,
    resetService: Service?,
    relatedServices: List<Service>,
    optionsById: Map<ServiceOptionsId, ServiceOptions>,
    appLinkPermission: Permission,
    isExpired: Boolean,
    canReset: Boolean,
    isTypical: Boolean,
    isEmphasized: Boolean
): UsageDetailViewModel.State.Card? {
    // A service without usage gives no card, so callers must accept null.
    val itemUsage = item.usage ?: return null
    val isUnlimited = item.type == ServiceType.Data.Unlimited
    // Each row's activation end comes from an active status. Failing that, it comes from the
    // usage, but only when the card is expired or the service is daily, daily-if-used or
    // cumulative volume.
    val services = relatedServices.map { service ->
        val serviceUsage = service.usage
        UsageDetailViewModel.State.Card.Service(
            o2ServiceId = service.remoteId,
            name = service.name,
            price = formatServicePrice(service),
            activationToDate = (service.status as? ServiceStatus.Active)?.activeToTimestamp
                ?: if (
                    (isExpired || service.period == ServicePeriod.DAY || service.period == ServicePeriod.DAY_IF_USED || service.group == ServiceGroup.CUMULATIVE_VOLUME)
                    && serviceUsage != null
                ) serviceUsage.activateToTimestamps else null,
            isFree = service.isTrial(),
            usages = if (service.type == ServiceType.Data.Unlimited || serviceUsage == null)
                emptyList() else
                listOf(
                    buildUsageDetail(service, ::formatDataSize),
                    serviceUsage.consolidatedDataQuantity.takeIf { it > 0 }?.let(::formatDataSize)?.let {
                        // Added only when the consolidated quantity is above zero. Its details
                        // take the first selected option, look up that option's ServiceOptions by
                        // id and name the item matching its value, or stay null; filterNotNull
                        // drops the row when it is absent.
                        UsageDetailViewModel.State.Card.Service.Detail(
                            label = Texts.getText(2131889086),
                            value = it,
                            details = service.selectedOptions?.getOrNull(0)
                                        ?.id
                                        ?.let { optionId -> optionsById[optionId] }
                                        ?.let { serviceOptions -> service.selectedOptions?.getOrNull(0)?.value.let { serviceOptions.findItem(it) } }
                                        ?.name
                        )
                    }
                ).filterNotNull()
        )
    }
    // The note appears only when an expiration timestamp is set: zero days left picks a separate
    // text, and 3 days puts "3" into the other text.
    val expirationNote = when {
        itemUsage.expirationTimestamps > 0 -> when (val expirationDays = itemUsage.expirationToDays) {
            0L -> Texts.getText(2131889059)
            else -> Texts.formatOneArg(2131889061, expirationDays.toString())
        }
        else -> null
    }
    // Built before the unlimited branch, so both kinds of card carry the same action.
    val action = resetService?.let { buildAction(it, appLinkPermission, canReset, optionsById) }
    requireNotNull(itemUsage)
    // The left caption is remaining plus consolidated minus deducted; for example, 500 + 200 - 100
    // gives 600.
    if (isUnlimited) {
        return UsageDetailViewModel.State.Card(
            id = item.id,
            title = Texts.getText(2131889025),
            leftCaption = formatDataSize(itemUsage.remainingData + itemUsage.consolidatedDataQuantity - itemUsage.deductedData),
            rightCaption = Texts.getText(2131889092),
            progress = 1f,
            notes = null,
            expirationNote = expirationNote,
            action = action,
            services = services,
            highlight = isTypical,
            badge = isEmphasized
        )
    }
    // Used amount is never shown below zero
    val used = (itemUsage.usedData + itemUsage.deductedData).coerceAtLeast(0L)
    // Total includes the consolidated quantity. For example, used 300, deducted 100, total 800 and
    // consolidated 200 give 400 / 1000 = 0.4 progress. A total of zero makes the float division
    // non-finite.
    val total = itemUsage.totalData + itemUsage.consolidatedDataQuantity
    return UsageDetailViewModel.State.Card(
        id = item.id,
        title = Texts.getText(if (item.isRoamingService()) 2131889026 else 2131889024),
        leftCaption = formatDataSize(used),
        rightCaption = Texts.formatOneArg(2131889030, formatDataSize(total)),
        progress = used.toFloat() / total,
        notes = Texts.formatOneArg(2131889028, formatDataSize(itemUsage.remainingData + itemUsage.consolidatedDataQuantity - itemUsage.deductedData)),
        expirationNote = expirationNote,
        action = action,
        services = services,
        highlight = isTypical,
        badge = isEmphasized
    )
}

/**
 * Maps the reset type computed from the service's options to a card action, and NONE gives no
 * action. RESET, ADD and SPEED differ only in action type and text resource, and each text is
 * filled with the consolidated quantity and the no-limit cost. isEnabled follows canReset, so the
 * action can appear disabled.
 */
fun buildAction(
    service: Service,
    appLinkPermission: Permission,
    canReset: Boolean,
    optionsById: Map<ServiceOptionsId, ServiceOptions>
): UsageDetailViewModel.State.Card.Action? {
    // Without granted app-link permission no action is offered, whatever the reset type.
    return if (appLinkPermission == Permission.GRANTED) {
        when(service.computeResetType(optionsById)) {
            ServiceResetType.NONE -> null
            ServiceResetType.RESET -> {
                val type = UsageDetailViewModel.State.Card.Action.Type.RESET
                val quantity = service.consolidatedDataQuantity
                val cost = service.noLimitCost
                UsageDetailViewModel.State.Card.Action(
                    id = service.id,
                    isEnabled = canReset,
                    text = Texts.formatTwoArgs(2131889077,
                        formatDataSize(quantity),
                        formatDataPriceWithCurrency(cost, true),
                    ),
                    type = type
                )
            }
            ServiceResetType.ADD -> {
                val type = UsageDetailViewModel.State.Card.Action.Type.ADD
                val quantity = service.consolidatedDataQuantity
                val cost = service.noLimitCost
                UsageDetailViewModel.State.Card.Action(
                    id = service.id,
                    isEnabled = canReset,
                    text = Texts.formatTwoArgs(2131889066,
                        formatDataSize(quantity),
                        formatDataPriceWithCurrency(cost, true),
                    ),
                    type = type
                )
            }
            ServiceResetType.SPEED -> {
                val type = UsageDetailViewModel.State.Card.Action.Type.SPEED
                val quantity = service.consolidatedDataQuantity
                val cost = service.noLimitCost
                UsageDetailViewModel.State.Card.Action(
                    id = service.id,
                    isEnabled = canReset,
                    text = Texts.formatTwoArgs(2131889081,
                        formatDataSize(quantity),
                        formatDataPriceWithCurrency(cost, true),
                    ),
                    type = type
                )
            }
        }
    } else {
        null
    }
}
