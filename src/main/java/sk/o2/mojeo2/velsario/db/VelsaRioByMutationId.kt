/*
 * Query row carrying only the IMEI and subscriber id of a match.
 */
package sk.o2.mojeo2.velsario.db

import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.subscriber.SubscriberId

data class VelsaRioByMutationId (
  val imei: Imei,
  val subscriberId: SubscriberId,
)
