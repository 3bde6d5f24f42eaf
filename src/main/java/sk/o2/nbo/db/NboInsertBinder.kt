/*
 * Binds one offer's values into the nineteen placeholders of the insert statement, in column
 * order. The offer id, operation, answers, display type, source and subscriber id become strings
 * through the adapters reached via the supplied NboQueries, and the remaining values bind as they
 * are. The driver calls invoke with the prepared statement when the insert runs.
 */
package sk.o2.nbo.db

import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId

class NboInsertBinder(
  val queries: NboQueries,
    val nboId: NboId,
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
    val answers: List<NboAnswer>,
    val priority: Long,
    val displayType: Nbo.DisplayType?,
    val storiesId: String?,
    val logoImageUrl: String?,
    val source: Nbo.Source,
    val validToTimestamp: Long?,
    val subscriberId: SubscriberId
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * The text column takes a literal empty string with no placeholder, so offerRestrictedPeriod
   * sits at index 7 though it is the ninth column listed.
   */
  public override fun invoke(query: SqlPreparedStatement) {
    query.bindString(0, queries.adapter.idAdapter.encode(nboId))
    query.bindString(1, backgroundColour)
    query.bindString(2, backgroundImageUrl)
    query.bindString(3, label)
    query.bindString(4, header)
    query.bindString(5, subHeader)
    query.bindString(6, content)
    query.bindLong(7, offerRestrictedPeriod)
    // A null operation skips the adapter and binds SQL NULL, and displayType at index 13 works the
    // same way.
    query.bindString(8, operation?.let { queries.adapter.operationAdapter.encode(it) })
    query.bindString(9, acceptActionUrl)
    query.bindString(10, detailActionLabel)
    query.bindString(11, queries.adapter.answersAdapter.encode(answers))
    query.bindLong(12, priority)
    query.bindString(13, displayType?.let { queries.adapter.displayTypeAdapter.encode(it) })
    query.bindString(14, storiesId)
    query.bindString(15, logoImageUrl)
    query.bindString(16, queries.adapter.sourceAdapter.encode(source))
    query.bindLong(17, validToTimestamp)
    query.bindString(18, queries.adapter.subscriberIdAdapter.encode(subscriberId))
  }
}
