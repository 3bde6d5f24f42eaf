/*
 * Pairs a subordinate subscriber's id with its tariff id for kotlinx serialization.
 */
package sk.o2.mojeo2.subscriber

import kotlinx.serialization.Serializable
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberIdSerializer
import sk.o2.tariff.TariffId
import sk.o2.tariff.TariffIdSerializer

/**
 * Each field is encoded through the custom serializer named on it, not a default one.
 */
@Serializable
public data class SubordinateSubscriber(
    @Serializable(SubscriberIdSerializer::class)
    val id: SubscriberId,
    @Serializable(TariffIdSerializer::class)
    val tariffId: TariffId,
)
