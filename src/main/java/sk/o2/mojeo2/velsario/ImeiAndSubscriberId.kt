/*
 * Pairs an Imei with a SubscriberId so both travel as one value.
 */
package sk.o2.mojeo2.velsario

import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.subscriber.SubscriberId

data class ImeiAndSubscriberId(
    val imei: Imei,
    val subscriberId: SubscriberId,
)
