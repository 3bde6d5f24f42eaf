/*
 * Pairs a digital bonus with its subscriber, holding both as one value.
 */
package sk.o2.mojeo2.db.migration

import sk.o2.subscriber.SubscriberId

data class DigitalBonusAndSubscriberId(
    val digitalBonus: DigitalBonus,
    val subscriberId: SubscriberId,
)
