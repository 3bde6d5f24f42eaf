package sk.o2.nbo.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * One row of the nbo table. text is always written as '' and never read back.
 */
data class Nbo(
  val id: NboId,
  val backgroundColour: String?,
  val backgroundImageUrl: String?,
  val label: String?,
  val header: String?,
  val subHeader: String?,
  val content: String?,
  val text: String?,
  val offerRestrictedPeriod: Long?,
  val operation: sk.o2.nbo.Nbo.Operation?,
  val acceptActionUrl: String?,
  val detailActionLabel: String?,
  val answers: List<NboAnswer>,
  val priority: Long,
  val displayType: sk.o2.nbo.Nbo.DisplayType?,
  val storiesId: String?,
  val logoImageUrl: String?,
  val source: sk.o2.nbo.Nbo.Source,
  val processing: Boolean,
  val seen: Boolean,
  val answered: Boolean,
  val validToTimestamp: Long?,
  val subscriberId: SubscriberId,
) {
  /**
   * Adapters for the columns with custom types, in column order.
   */
  class Adapter(
    val idAdapter: IdColumnAdapter<NboId>,
    val operationAdapter: EnumColumnAdapter<sk.o2.nbo.Nbo.Operation>,
    val answersAdapter: JsonColumnAdapter<List<NboAnswer>>,
    val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    val displayTypeAdapter: EnumColumnAdapter<sk.o2.nbo.Nbo.DisplayType>,
    val sourceAdapter: EnumColumnAdapter<sk.o2.nbo.Nbo.Source>,
  )
}
