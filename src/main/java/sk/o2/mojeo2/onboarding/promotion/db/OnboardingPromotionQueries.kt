/*
 * Runs the SQL for the onboardingPromotion table through a SqlDriver. Its two reads return Query
 * objects whose rows are decoded by OnboardingPromotionMapper, and it also has two writes. Each
 * write calls notifyQueries with the table name after executing, which is how listening queries
 * learn that they must re-run. Every adapted column passes through the adapter supplied at
 * construction.
 */
package sk.o2.mojeo2.onboarding.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

public class OnboardingPromotionQueries(
  driver: SqlDriver,
  public val adapter: OnboardingPromotion.Adapter,
) : TransacterImpl(driver) {
  /**
   * Wraps the id and a mode-1 mapper in an OnboardingPromotionByIdQuery. No SQL runs until the
   * query is executed, and LIMIT 1 caps the result at one row.
   */
  @Suppress("UNCHECKED_CAST")
  public fun <T : Any> selectById(id: PromotionId, mapper: (
    PromotionId,
    String,
    PromotionItem.Code.Text,
    Long,
    Long?,
    Double,
    Int,
    List<String>,
  ) -> T): Query<T> = OnboardingPromotionByIdQuery(id,
      OnboardingPromotionMapper(mapper, this, 1) as (SqlCursor) -> T)

  /**
   * Every row, in insertion order; read the same way as selectById.
   */
  @Suppress("UNCHECKED_CAST")
  public fun <T : Any> selectAll(mapper: (
    PromotionId,
    String,
    PromotionItem.Code.Text,
    Long,
    Long?,
    Double,
    Int,
    List<String>,
  ) -> T): Query<T> = Query(-1_204_712_411, arrayOf("onboardingPromotion"), driver, "OnboardingPromotion.sq",
      "onboardingPromotions",
      "SELECT id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds FROM onboardingPromotion",
      OnboardingPromotionMapper(mapper, this, 0) as (SqlCursor) -> T)

  public fun deleteAll() {
    // With no WHERE clause, every row is removed; the 0 is the parameter count.
    driver.execute(-1_204_712_412, "DELETE FROM onboardingPromotion", 0)
    notifyQueries(-1_204_712_412) { emit -> emit("onboardingPromotion") }
  }

  public fun insert(promotion: OnboardingPromotion) {
    // OR REPLACE means a row that collides on a unique constraint is replaced instead of failing
    // the insert. The 8 is the placeholder count, bound below at indices 0 to 7.
    driver.execute(-1_204_712_413,
        "INSERT OR REPLACE INTO onboardingPromotion(id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        8) {
      bindString(0, adapter.idAdapter.encode(promotion.id))
      bindString(1, promotion.name)
      bindString(2, adapter.codeAdapter.encode(promotion.code))
      bindLong(3, promotion.validFromTimestamp)
      bindLong(4, promotion.validToTimestamp)
      bindDouble(5, promotion.discountedPrice)
      // bindLong takes a Long, so the Int is widened, e.g. 3 becomes 3L.
      bindLong(6, promotion.discountValidityCycles.toLong())
      @Suppress("UNCHECKED_CAST")
      bindString(7, adapter.affectedTariffIdsAdapter.encode(promotion.affectedTariffIds as List<String>))
    }
    notifyQueries(-1_204_712_413) { emit -> emit("onboardingPromotion") }
  }

  public inner class OnboardingPromotionByIdQuery<out T : Any>(
    public val id: PromotionId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name, so every insert or deleteAll notification re-runs this
     * query, even when a different id changed.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("onboardingPromotion", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("onboardingPromotion", listener = listener)
    }

    /**
     * The binder is a mode-2 OnboardingPromotionMapper that binds this query's id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1522176507,
        """SELECT id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds FROM onboardingPromotion WHERE id=? LIMIT 1""",
        mapper, 1,
        OnboardingPromotionMapper(this@OnboardingPromotionQueries, this) as SqlPreparedStatement.() -> Unit)

    override fun toString(): String = "OnboardingPromotion.sq:onboardingPromotionById"
  }
}
