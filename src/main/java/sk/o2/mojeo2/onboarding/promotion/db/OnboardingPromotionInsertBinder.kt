/*
 * Binds the eight fields of one promotion to a prepared statement, converting id, code and tariff
 * ids through the adapters held by the queries object.
 */
package sk.o2.mojeo2.onboarding.promotion.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

public class OnboardingPromotionInsertBinder(
  public val queries: OnboardingPromotionQueries,
  public val id: PromotionId,
  public val name: String,
  public val code: PromotionItem.Code.Text,
  public val validFromTimestamp: Long,
  public val validToTimestamp: Long?,
  public val discountedPrice: Double,
  public val discountValidityCycles: Int,
  public val affectedTariffIds: List<String>
) : (SqlPreparedStatement) -> Unit {
  /**
   * Indices 0 to 7 follow the column order of the INSERT in OnboardingPromotionQueries.insert, so
   * reordering either side puts values into the wrong columns.
   */
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, queries.adapter.idAdapter.encode(id))
    statement.bindString(1, name)
    statement.bindString(2, queries.adapter.codeAdapter.encode(code))
    statement.bindLong(3, validFromTimestamp)
    // A null validToTimestamp is bound as SQL NULL.
    statement.bindLong(4, validToTimestamp)
    statement.bindDouble(5, discountedPrice)
    // The Int is widened to the Long that bindLong takes, e.g. 6 becomes 6L.
    statement.bindLong(6, IntColumnAdapter.encode(discountValidityCycles))
    statement.bindString(7, queries.adapter.affectedTariffIdsAdapter.encode(affectedTariffIds))
  }
}
