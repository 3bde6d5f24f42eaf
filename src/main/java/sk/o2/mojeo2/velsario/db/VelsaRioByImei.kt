/*
 * Row returned by the lookup by IMEI, with the same fields as the full row minus the subscriber
 * id.
 */
package sk.o2.mojeo2.velsario.db

import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.url.Url

data class VelsaRioByImei (
  val imei: Imei,
  val deviceName: String,
  val imageUrl: Url?,
  val purchaseDate: Long?,
  val insurance: Insurance,
  val mutationState: DbMutationState,
  val mutationId: MutationId?,
  val mutationTimestamp: Long?,
)
