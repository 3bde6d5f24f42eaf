package sk.o2.mojeo2.tariffchange.ui.change.confirmation

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.tariffchange.AvailableTariff
import sk.o2.mojeo2.tariffdetails.TariffDetails

/**
 * How switching to the target tariff goes for this subscriber. Null while the subscriber is not
 * loaded or the target tariff is not available or has no details, which closes the dialog.
 *
 * A postpaid voice and data tariff changed once in the current billing cycle takes effect when the
 * cycle ends; otherwise the change is immediate.
 */
internal fun TariffChangeTypeMapper(
    subscriber: Subscriber?,
    tariff: AvailableTariff?,
    details: TariffDetails?,
): TariffChangeType? {
    if (subscriber !is LoadedSubscriber || tariff == null || details == null) return null
    val name = details.title
    return when {
        tariff.activationType == AvailableTariff.ActivationType.ESHOP_MIGRATION -> TariffChangeType.EShopMigration(name)
        subscriber is PrepaidLoadedSubscriber -> TariffChangeType.Direct.Prepaid(name)
        subscriber.tariff.type == Tariff.Type.POSTPAID_TV -> TariffChangeType.Direct.PostpaidTv(name)
        else -> TariffChangeType.Direct.PostpaidVoiceAndData(
            targetTariffName = name,
            validFrom = (subscriber as? PostPaidLoadedSubscriber)
                ?.takeIf { it.changedTariffInCurrentBillingCycle }
                ?.let { TariffChangeType.Direct.PostpaidVoiceAndData.ValidFrom.Date(it.billingCycleEndTimestamp) }
                ?: TariffChangeType.Direct.PostpaidVoiceAndData.ValidFrom.Immediately,
        )
    }
}
