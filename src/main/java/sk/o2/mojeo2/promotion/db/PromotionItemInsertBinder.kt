/*
 * Turns one set of promotion item values into the thirteen positional parameters of an insert
 * statement, for use as the binder block of a driver execute call. Each non-primitive value goes
 * through the matching column adapter held in queries.promotionItemAdapter, so the stored text
 * form is decided by that adapter, not here. The nullable code, action and mutationId are encoded
 * only when present; otherwise null is bound directly.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// Binds all columns of a promotion item row for an insert.
public class PromotionItemInsertBinder(
  public val queries: PromotionItemQueries,
  public val itemId: PromotionItemId,
  public val type: PromotionItem.Type,
  public val status: PromotionItem.Status,
  public val code: PromotionItem.Code?,
  public val promotion: Promotion,
  public val action: PromotionItem.Action?,
  public val validFromTimestamp: Long?,
  public val validToTimestamp: Long?,
  public val discountAmount: Double?,
  public val mutationState: DbMutationState,
  public val mutationId: MutationId?,
  public val mutationTimestamp: Long?,
  public val subscriberId: SubscriberId,
) :  (SqlPreparedStatement) -> Unit {
  /**
   * Parameter indexes 0 to 12 must follow the placeholder order of the INSERT this binder is used
   * with. Unlike the mapper, which reads a seen column at index 9, no seen value is bound here.
   */
  override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, queries.promotionItemAdapter.idAdapter.encode(itemId))
    statement.bindString(1, queries.promotionItemAdapter.typeAdapter.encode(type))
    statement.bindString(2, queries.promotionItemAdapter.statusAdapter.encode(status))
    statement.bindString(3, code?.let { queries.promotionItemAdapter.codeAdapter.encode(it) })
    statement.bindString(4, queries.promotionItemAdapter.promotionAdapter.encode(promotion))
    statement.bindString(5, action?.let { queries.promotionItemAdapter.actionAdapter.encode(it) })
    // The timestamps and discountAmount need no adapter, so a null simply becomes an SQL NULL.
    statement.bindLong(6, validFromTimestamp)
    statement.bindLong(7, validToTimestamp)
    statement.bindDouble(8, discountAmount)
    statement.bindString(9, queries.promotionItemAdapter.mutationStateAdapter.encode(mutationState))
    statement.bindString(10, mutationId?.let { queries.promotionItemAdapter.mutationIdAdapter.encode(it) })
    statement.bindLong(11, mutationTimestamp)
    statement.bindString(12, queries.promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
  }
}
