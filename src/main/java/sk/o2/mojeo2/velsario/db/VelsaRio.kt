/*
 * Full device-insurance row, including the owning subscriber id, plus the set of column adapters
 * SQLDelight uses to convert its typed columns to and from stored values.
 */
package sk.o2.mojeo2.velsario.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

data class VelsaRio(
  val imei: Imei,
  val deviceName: String,
  val imageUrl: Url?,
  val purchaseDate: Long?,
  val insurance: Insurance,
  val mutationState: DbMutationState,
  val mutationId: MutationId?,
  val mutationTimestamp: Long?,
  val subscriberId: SubscriberId,
) {
  /**
   * One adapter per non-primitive column: ids and the image URL use IdColumnAdapter, insurance is
   * stored as JSON, and the mutation state is stored by enum name; deviceName, purchaseDate and
   * mutationTimestamp are plain types and need none.
   */
  public class Adapter(
    public val imeiAdapter: IdColumnAdapter<Imei>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val insuranceAdapter: JsonColumnAdapter<Insurance>,
    public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
    public val mutationIdAdapter: IdColumnAdapter<MutationId>,
    public val imageUrlAdapter: IdColumnAdapter<Url>,
  )
}
