/*
 * Holds one stored device row with its insurance and the state, id and time of its latest
 * mutation; the nullable fields mirror the nullable columns.
 */
package sk.o2.mojeo2.velsario.db

import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.url.Url

public data class DeviceInsurances(
  public val imei: Imei,
  public val deviceName: String,
  public val imageUrl: Url?,
  public val purchaseDate: Long?,
  public val insurance: Insurance,
  public val mutationState: DbMutationState,
  public val mutationId: MutationId?,
  public val mutationTimestamp: Long?,
)
