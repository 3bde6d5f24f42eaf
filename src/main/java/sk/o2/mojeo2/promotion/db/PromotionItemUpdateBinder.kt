/*
 * Binds the values for an update of one promotion item. The eight changed fields come first,
 * followed by the item id and the subscriber id. Encoding goes through the same column adapters as
 * the insert binder, so both write the same text for the same value.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.subscriber.SubscriberId

// Binds the updated columns of a promotion item, followed by its id and subscriber id.
public class PromotionItemUpdateBinder(
  public val queries: PromotionItemQueries,
  public val type: PromotionItem.Type,
  public val status: PromotionItem.Status,
  public val code: PromotionItem.Code?,
  public val promotion: Promotion,
  public val action: PromotionItem.Action?,
  public val validFromTimestamp: Long?,
  public val validToTimestamp: Long?,
  public val discountAmount: Double?,
  public val itemId: PromotionItemId,
  public val subscriberId: SubscriberId,
) :  (SqlPreparedStatement) -> Unit {
  /**
   * The mutation state, mutation id, mutation timestamp and seen are not among the bound values.
   * Indexes must match the statement's placeholder order.
   */
  override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, queries.promotionItemAdapter.typeAdapter.encode(type))
    statement.bindString(1, queries.promotionItemAdapter.statusAdapter.encode(status))
    statement.bindString(2, code?.let { queries.promotionItemAdapter.codeAdapter.encode(it) })
    statement.bindString(3, queries.promotionItemAdapter.promotionAdapter.encode(promotion))
    statement.bindString(4, action?.let { queries.promotionItemAdapter.actionAdapter.encode(it) })
    statement.bindLong(5, validFromTimestamp)
    statement.bindLong(6, validToTimestamp)
    statement.bindDouble(7, discountAmount)
    // Here the row's ids come last, at 8 and 9, while the insert binds itemId at index 0. Copying
    // indexes between the two binders would misbind the columns.
    statement.bindString(8, queries.promotionItemAdapter.idAdapter.encode(itemId))
    statement.bindString(9, queries.promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
  }
}
