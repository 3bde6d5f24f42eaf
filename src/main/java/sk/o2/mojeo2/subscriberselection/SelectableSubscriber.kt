/*
 * Holds one subscriber for the selection list: its id, number, optional tariff and whether it is
 * currently selected.
 */
package sk.o2.mojeo2.subscriberselection

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

data class SelectableSubscriber(
    val id: SubscriberId,
    val msisdn: Msisdn,
    val tariffId: TariffId?,
    val selected: Boolean
)
