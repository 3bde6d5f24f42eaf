/*
 * Reads one promotion item row from a cursor and hands the fourteen decoded columns to a
 * caller-supplied function, so one row reader can build whatever result type T a query needs. The
 * column adapters in queries.promotionItemAdapter turn stored strings back into domain values, the
 * reverse of what the binders encode.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// Decodes the columns of a promotion item row and passes them to the given function.
public class PromotionItemMapper<T>(
  private val function: (
    itemId: PromotionItemId,
    type: PromotionItem.Type,
    status: PromotionItem.Status,
    code: PromotionItem.Code?,
    promotion: Promotion,
    action: PromotionItem.Action?,
    validFromTimestamp: Long?,
    validToTimestamp: Long?,
    discountAmount: Double?,
    seen: Boolean,
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId
  ) -> T,
  private val queries: PromotionItemQueries,
) :  (SqlCursor) -> T {
  /**
   * Columns 0, 1, 2, 4, 9 and 13 are read with !!, so a NULL in any of them throws a
   * NullPointerException. The other string columns are decoded only when present. For example, a
   * NULL in column 3 gives code = null without calling codeAdapter.
   */
  override fun invoke(cursor: SqlCursor): T = function(
    queries.promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
    queries.promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
    queries.promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
    cursor.getString(3)?.let { queries.promotionItemAdapter.codeAdapter.decode(it) },
    queries.promotionItemAdapter.promotionAdapter.decode(cursor.getString(4)!!),
    cursor.getString(5)?.let { queries.promotionItemAdapter.actionAdapter.decode(it) },
    cursor.getLong(6),
    cursor.getLong(7),
    cursor.getDouble(8),
    cursor.getBoolean(9)!!,
    cursor.getString(10)?.let { queries.promotionItemAdapter.mutationStateAdapter.decode(it) },
    cursor.getString(11)?.let { queries.promotionItemAdapter.mutationIdAdapter.decode(it) },
    cursor.getLong(12),
    queries.promotionItemAdapter.subscriberIdAdapter.decode(cursor.getString(13)!!)
  )
}
