/*
 * Acts as a single callable whose job is fixed at construction by mode: it either decodes a cursor
 * row into a caller's object or binds the id of a by-id query. The primary constructor takes the
 * mode from its caller: selectAll passes 0 and selectById passes 1. The secondary constructor
 * always sets mode 2.
 */
package sk.o2.mojeo2.onboarding.promotion.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils

// Modes 0 and 1 map a cursor row through the given mapper; mode 2 binds the id of a by-id query.
public class OnboardingPromotionMapper : (Any?) -> Any? {
  public val mode: Int
  /**
   * Holds either the eight-argument row mapper or the by-id query, depending on mode, and invoke
   * casts it back to match.
   */
  public val target: Any
  public val queries: OnboardingPromotionQueries

  public constructor(mapper: Function<Any?>, queries: OnboardingPromotionQueries, mode: Int) {
    this.mode = mode
    target = mapper
    this.queries = queries
  }

  public constructor(queries: OnboardingPromotionQueries,
      query: OnboardingPromotionQueries.OnboardingPromotionByIdQuery<*>) {
    mode = 2
    this.queries = queries
    target = query
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(value: Any?): Any? = when (mode) {
    0 -> {
      val mapper = target as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val cursor = value as SqlCursor
      // Columns are read by position in SELECT order. Only validToTimestamp at index 4 may be
      // NULL, and the other plain columns are asserted non-null with !!.
      mapper(ApprovalsUtils.readIdColumn(cursor, 0, queries.adapter.idAdapter),
          cursor.getString(1)!!, ApprovalsUtils.readIdColumn(cursor, 2,
          queries.adapter.codeAdapter), cursor.getLong(3)!!, cursor.getLong(4), cursor.getDouble(5)!!,
          IntColumnAdapter.decode(cursor.getLong(6)!!),
          ApprovalsUtils.readIdColumn(cursor, 7, queries.adapter.affectedTariffIdsAdapter))
    }
    1 -> {
      val mapper = target as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val cursor = value as SqlCursor
      // Identical to mode 0, so a change to the column list must be made in both branches.
      mapper(ApprovalsUtils.readIdColumn(cursor, 0, queries.adapter.idAdapter),
          cursor.getString(1)!!, ApprovalsUtils.readIdColumn(cursor, 2,
          queries.adapter.codeAdapter), cursor.getLong(3)!!, cursor.getLong(4), cursor.getDouble(5)!!,
          IntColumnAdapter.decode(cursor.getLong(6)!!),
          ApprovalsUtils.readIdColumn(cursor, 7, queries.adapter.affectedTariffIdsAdapter))
    }
    else -> {
      val query = target as OnboardingPromotionQueries.OnboardingPromotionByIdQuery<*>
      val statement = value as SqlPreparedStatement
      // Binds the query's id at index 0, the single placeholder in WHERE id=?. Any mode other than
      // 0 or 1 ends up here.
      statement.bindString(0, queries.adapter.idAdapter.encode(query.id))
      Unit
    }
  }
}
