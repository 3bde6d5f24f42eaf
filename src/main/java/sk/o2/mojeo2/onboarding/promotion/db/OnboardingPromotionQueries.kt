package sk.o2.mojeo2.onboarding.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.coroutines.a_2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Reads onboardingPromotion rows. The adapter decodes the id, code and tariff-id columns.
 */
public class OnboardingPromotionQueries(
  driver: SqlDriver,
  public val adapter: OnboardingPromotion.Adapter,
) : TransacterImpl(driver) {
  /**
   * The mapper receives all eight columns in SELECT order, already decoded.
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
    List<*>,
  ) -> T): Query<T> = OnboardingPromotionByIdQuery(id,
      OnboardingPromotionMapper(mapper, this, 1) as (SqlCursor) -> T)

  public inner class OnboardingPromotionByIdQuery<out T : Any>(
    public val id: PromotionId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // Both overrides pass the same table name. Keep it in step with the FROM clause below.
    override fun d(listener: a_2) {
      driver.k2(arrayOf("onboardingPromotion"), listener)
    }

    override fun e(listener: Query.Listener) {
      driver.Z0(arrayOf("onboardingPromotion"), listener)
    }

    // LIMIT 1 returns at most one row. The 1 after mapper is the parameter count and must match
    // the single placeholder.
    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1522176507,
        """SELECT id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds FROM onboardingPromotion WHERE id=? LIMIT 1""",
        mapper, 1,
        OnboardingPromotionMapper(this@OnboardingPromotionQueries, this) as SqlPreparedStatement.() -> Unit)

    override fun toString(): String = "OnboardingPromotion.sq:onboardingPromotionById"
  }
}
