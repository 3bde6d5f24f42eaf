package sk.o2.mojeo2.onboarding.documenttypeselection.documenttypeselection

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.onboarding.documenttypeselection.AppDatabase
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries

internal class AppDatabaseImpl protected constructor(
  driver: SqlDriver,
  override val faceReco_eligible_documentsQueries: FaceRecoEligibleDocumentsQueries,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Each flow_id and document_type_id pair is stored at most once, because the composite primary
   * key rejects duplicates.
   */
  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE face_reco_eligible_documents (
          |    flow_id TEXT NOT NULL,
          |    document_type_id TEXT NOT NULL,
          |    PRIMARY KEY (flow_id, document_type_id)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    /**
     * The schema is still at version 1, so this runs no steps; a version bump needs its statements
     * added here.
     */
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
