/*
 * Builds the tariff change screen state from the subscriber's tariff, the offered tariffs and
 * their details, subscriptions, services and two processing flags. The current tariff card is
 * built first, and the discount note is derived from it, so a missing card also hides the note.
 * The offered tariffs are then split by the subscriber's tariff type. TV subscribers get one list
 * of TV-group tariffs. Everyone else gets a main list of fenix-group tariffs and a list of the
 * rest. A given selected id keeps that tariff selected; without one, the first eligible item is
 * selected.
 */
package sk.o2.mojeo2.tariffchange.ui

import sk.o2.mojeo2.base.utils.findFirstPricedService
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscription.SubscriptionDetails
import sk.o2.mojeo2.tariffchange.AvailableTariff
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.fenixProgramGroup
import sk.o2.mojeo2.tariffdetails.tvProgramGroup
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.mojeo2.tariffdetails.ui.mapToTariffItemSubscriptions
import sk.o2.services.Service
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceStatus
import sk.o2.tariff.TariffId

internal fun TariffChangeStateMapper(
    selectedTariffId: TariffId?,
    pricedSubscriber: Tariff,
    availableTariffs: List<AvailableTariff>,
    tariffDetailsList: Map<TariffId, TariffDetails?>,
    subscriptionDetailsList: List<SubscriptionDetails>,
    serviceList: List<Service>,
    isGlobalProcessing: Boolean,
    isLocalProcessing: Boolean,
): TariffChangeViewModel.State {
    val currentTariffItem = tariffDetailsList[pricedSubscriber.id]
        ?.let {
            // A current tariff without a recurring charge yields no card at all, rather than a
            // card without a price.
            val recurringCharge = it.recurringCharge ?: return@let null
            // Subscriptions and selling arguments exist only on FullTariffDetails; for plain
            // TariffDetails they stay null.
            val full = it as? FullTariffDetails
            val additionalData = full?.additionalData
            CurrentTariffItem(
                id = it.id,
                title = it.title,
                recurringCharge = TariffItemRecurringCharge(recurringCharge.amount, null, recurringCharge.period),
                sellingPoints = it.toSelectableTariffItem(subscriptionDetailsList, false)?.sellingPoints,
                subscriptions = full?.mapToTariffItemSubscriptions(subscriptionDetailsList),
                sellingArgument = additionalData?.sellingArgument,
                sellingArgumentHighlight = additionalData?.sellingArgumentHighlight
            )
        }
    // The note is shown only for a priced service with a validity timestamp and a zero discounted price
    val currentTariffDiscountNote = currentTariffItem?.let { item ->
        val service = serviceList.findFirstPricedService() ?: return@let null
        // Without an expiration timestamp on the service, no note is built, even when the price is
        // zero.
        val discountValidityTimestamp = service.recurringChargeExpirationTimestamp ?: return@let null
        val discountedPrice = service.recurringChargePriceWithVAT
        if (discountedPrice != null && discountedPrice == 0.0) {
            // The list price comes from the current card, so the note can show the regular price
            // next to the 0.0 one until the timestamp.
            TariffChangeViewModel.State.CurrentTariffDiscountNote(
                listPrice = item.recurringCharge.listPrice,
                discountedPrice = discountedPrice,
                discountValidityTimestamp = discountValidityTimestamp
            )
        } else {
            null
        }
    }
    return TariffChangeViewModel.State(
        currentTariffItem = currentTariffItem,
        currentTariffDiscountNote = currentTariffDiscountNote,
        selectableTariffItems = when (pricedSubscriber.type) {
            // For TV subscribers, offered tariffs with no details or outside tvProgramGroup are
            // skipped, so they never take the default selection.
            Tariff.Type.POSTPAID_TV -> {
                TariffChangeViewModel.State.SelectableTariffItems.Tv(
                    items = ArrayList<SelectableTariffItem>()
                        .apply {
                            // Inside apply, isEmpty() refers to the list being filled. So with no
                            // selected id, only the first item actually added is selected. For
                            // example, offered [X with no details, Y, Z], with Y and Z in the TV
                            // group, gives Y selected and Z not.
                            availableTariffs.forEach { availableTariff ->
                                tariffDetailsList[availableTariff.id]
                                    ?.takeIf { it.groupId == tvProgramGroup }
                                    ?.let { details ->
                                        details.toSelectableTariffItem(
                                            allSubscriptions = subscriptionDetailsList,
                                            isSelected = if (selectedTariffId == null)
                                                isEmpty()
                                            else
                                                details.id == selectedTariffId
                                        )
                                    }?.let(::add)
                            }
                        }
                )
            }
            else -> {
                // Example with no selected id and offered [A fenix, B other, C fenix]. A is
                // selected because the main list is still empty. C is not selected. B is not
                // selected because its id is compared with a null selection. The result is
                // mainItems [A, C] and otherItems [B], in availableTariffs order.
                mutableListOf<SelectableTariffItem>().let { tariffItems ->
                    val voiceAndDataItems = mutableListOf<SelectableTariffItem>()
                    availableTariffs.forEach { availableTariff ->
                        val details = tariffDetailsList[availableTariff.id] ?: return@forEach
                        // A null result from toSelectableTariffItem drops the tariff from both
                        // lists.
                        details.toSelectableTariffItem(
                            allSubscriptions = subscriptionDetailsList,
                            isSelected = if (details.groupId == fenixProgramGroup && selectedTariffId == null)
                                voiceAndDataItems.isEmpty()
                            else
                                details.id == selectedTariffId
                        )?.also {
                            if (details.groupId == fenixProgramGroup) {
                                voiceAndDataItems.add(it)
                            } else {
                                tariffItems.add(it)
                            }
                        }
                    }
                    TariffChangeViewModel.State.SelectableTariffItems.VoiceAndData(
                        mainItems = voiceAndDataItems,
                        otherItems = tariffItems
                    )
                }
            }
        },
        isTariffTerminable = serviceList.any {
            // Termination is offered only while a service with this exact remote id has the
            // ServiceStatus.Active status; any other status does not count.
            it.remoteId == ServiceRemoteId("O4:POP:DOS:BENEFIT") &&
                it.status is ServiceStatus.Active
        },
        isGlobalProcessing = isGlobalProcessing,
        isLocalProcessing = isLocalProcessing
    )
}
