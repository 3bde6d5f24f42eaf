/*
 * SQLDelight database holding the face recognition eligible documents table. The schema creates
 * that single table at version 1, and the queries object reads and writes it through the shared
 * driver.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttypeselection

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.onboarding.documenttypeselection.AppDatabase
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Builds a new queries object on each call, sharing this transacter's driver; the adapter
   * supplies the column conversions.
   */
  override fun faceRecoEligibleDocumentsQueries(adapter: FaceRecoEligibleDocument.Adapter): FaceRecoEligibleDocumentsQueries =
    FaceRecoEligibleDocumentsQueries(driver, adapter)


  /**
   * One row per document country; the document and subscriber types are JSON lists.
   */
  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    // At version 1 there is no older schema to upgrade from.
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier leaves the statement uncached, and 0 means it binds no parameters.
      driver.execute(null, """
          |CREATE TABLE faceRecoEligibleDocument (
          |    country TEXT NOT NULL,
          |    documentTypes TEXT NOT NULL,
          |    subscriberTypes TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Runs no statements and does not invoke the callbacks, returning success directly.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
