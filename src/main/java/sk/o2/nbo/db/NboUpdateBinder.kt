/*
 * Binds the twenty placeholders of the update statement for one offer row: the new column values,
 * the processing flag, then the offer id and subscriber id that select the row. Typed fields
 * become strings through the adapters reached via the queries property, and the other values bind
 * unchanged. NboQueries.updateNbo builds one binder per call and hands it to the driver, which
 * calls invoke with the prepared statement.
 */
package sk.o2.nbo.db

import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId

/**
 * The constructor order differs from the bind order: queries comes after detailActionLabel, and
 * positional callers must follow it.
 */
class NboUpdateBinder(
  val backgroundColour: String?,
  val backgroundImageUrl: String?,
  val label: String?,
  val header: String?,
  val subHeader: String?,
  val content: String?,
  val offerRestrictedPeriod: Long?,
  val operation: Nbo.Operation?,
  val acceptActionUrl: String?,
  val detailActionLabel: String?,
  val queries: NboQueries,
  val answers: List<NboAnswer>,
  val priority: Long,
  val displayType: Nbo.DisplayType?,
  val storiesId: String?,
  val logoImageUrl: String?,
  val source: Nbo.Source,
  val validToTimestamp: Long?,
  val processing: Boolean,
  val nboId: NboId,
  val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Indices 0 to 19 must follow the placeholder order of the statement this binder runs with. The
   * column values take 0 to 16, processing takes 17, and nboId and subscriberId take 18 and 19. Null
   * offerRestrictedPeriod, operation, displayType or validToTimestamp bind SQL NULL.
   */
  public override fun invoke(query: SqlPreparedStatement) {
    query.bindString(0, backgroundColour)
    query.bindString(1, backgroundImageUrl)
    query.bindString(2, label)
    query.bindString(3, header)
    query.bindString(4, subHeader)
    query.bindString(5, content)
    query.bindLong(6, offerRestrictedPeriod)
    query.bindString(7, operation?.let { queries.adapter.operationAdapter.encode(it) })
    query.bindString(8, acceptActionUrl)
    query.bindString(9, detailActionLabel)
    // answers is never null, so it always goes through the adapter, and an empty list does too.
    query.bindString(10, queries.adapter.answersAdapter.encode(answers))
    query.bindLong(11, priority)
    query.bindString(12, displayType?.let { queries.adapter.displayTypeAdapter.encode(it) })
    query.bindString(13, storiesId)
    query.bindString(14, logoImageUrl)
    query.bindString(15, queries.adapter.sourceAdapter.encode(source))
    query.bindLong(16, validToTimestamp)
    query.bindBoolean(17, processing)
    query.bindString(18, queries.adapter.idAdapter.encode(nboId))
    query.bindString(19, queries.adapter.subscriberIdAdapter.encode(subscriberId))
  }
}
