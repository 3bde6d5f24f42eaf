/*
 * Runs the SQL for the consent table: three reads that map each cursor row to a Consent or to a
 * caller-supplied type, and one insert and one update statement. Every read decodes column 0
 * through consentAdapter's enum adapter and reads the other columns by position 1 to 4, so the
 * SELECT column order and the mapper argument order must stay aligned. Each write goes straight to
 * the driver and then notifies listeners of the "consent" table, which is how observers of the
 * reads learn to run them again. ConsentQuery and ConsentsQuery register those listeners on the
 * driver themselves; unsyncedConsents gets the same behaviour from the library's Query factory.
 */
package sk.o2.consent.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ConsentQueries(
  driver: SqlDriver,
  public val consentAdapter: Consent.Adapter
) : TransacterImpl(driver) {
  public fun consent(): Query<Consent> = consent(
    mapper = { type, given, uiText, timestamp, synced ->
      Consent(
        type,
        given,
        uiText,
        timestamp,
        synced
      )
    }
  )

  /**
   * Reads every row without a filter; each !! throws if the driver returns null for a column,
   * which the NOT NULL table definition rules out.
   */
  public fun <T : Any> consent(mapper: (
    type: sk.o2.consent.Consent.Type,
    given: Boolean,
    uiText: String,
    timestamp: Long,
    synced: Boolean,
  ) -> T): Query<T> = ConsentQuery { cursor ->
    mapper(
      consentAdapter.enumAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getBoolean(4)!!
    )
  }

  /**
   * Returns only rows whose type is in the given collection; the lambda parameter is named type_
   * so it does not shadow that collection.
   */
  public fun consents(type: Collection<sk.o2.consent.Consent.Type>): Query<Consent> = consents(type) { type_,
      given, uiText, timestamp, synced ->
    Consent(
      type_,
      given,
      uiText,
      timestamp,
      synced
    )
  }

  public fun <T : Any> consents(type: Collection<sk.o2.consent.Consent.Type>, mapper: (
    type: sk.o2.consent.Consent.Type,
    given: Boolean,
    uiText: String,
    timestamp: Long,
    synced: Boolean,
  ) -> T): Query<T> = ConsentsQuery(type) { cursor ->
    mapper(
      consentAdapter.enumAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getBoolean(4)!!
    )
  }

  public fun unsyncedConsents(): Query<Consent> = unsyncedConsents { type, given, uiText,
      timestamp, synced ->
    Consent(
      type,
      given,
      uiText,
      timestamp,
      synced
    )
  }

  /**
   * Selects rows whose synced flag is stored as 0, meaning false; listing "consent" as its table
   * makes it run again after insert or updateConsents.
   */
  public fun <T : Any> unsyncedConsents(mapper: (
    type: sk.o2.consent.Consent.Type,
    given: Boolean,
    uiText: String,
    timestamp: Long,
    synced: Boolean,
  ) -> T): Query<T> = Query(-487_118_448, arrayOf("consent"), driver, "Consent.sq",
      "unsyncedConsents",
      """
  |SELECT type, given, uiText, timestamp, synced
  |FROM consent
  |WHERE synced = 0
  """.trimMargin()) { cursor ->
    mapper(
      consentAdapter.enumAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getBoolean(4)!!
    )
  }

  /**
   * Adds one row; type is the table's primary key, so inserting a type that is already stored
   * fails with a constraint error instead of replacing the row.
   */
  public fun insert(
    type: sk.o2.consent.Consent.Type,
    given: Boolean,
    uiText: String,
    timestamp: Long,
    synced: Boolean,
  ) {
    driver.execute(992_436_653, """
        |INSERT INTO consent(type, given, uiText, timestamp, synced)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          // Bind indexes are zero-based and follow the placeholder order in the VALUES list.
          bindString(0, consentAdapter.enumAdapter.encode(type))
          bindBoolean(1, given)
          bindString(2, uiText)
          bindLong(3, timestamp)
          bindBoolean(4, synced)
        }
    // Listeners are notified only after the statement has run, so a reader that runs again sees
    // the new row.
    notifyQueries(992_436_653) { emit ->
      emit("consent")
    }
  }

  /**
   * Overwrites every other field of the row whose type matches; type comes last because it binds
   * the WHERE placeholder, and if no row has that type nothing changes and no error is raised.
   */
  public fun updateConsents(
    given: Boolean,
    uiText: String,
    timestamp: Long,
    synced: Boolean,
    type: sk.o2.consent.Consent.Type,
  ) {
    driver.execute(1_332_971_008, """
        |UPDATE consent
        |SET 
        |given = ?,
        |uiText = ?,
        |timestamp = ?,
        |synced = ?
        |WHERE type = ?
        """.trimMargin(), 5) {
          bindBoolean(0, given)
          bindString(1, uiText)
          bindLong(2, timestamp)
          bindBoolean(3, synced)
          bindString(4, consentAdapter.enumAdapter.encode(type))
        }
    notifyQueries(1_332_971_008) { emit ->
      emit("consent")
    }
  }

  /**
   * Reads the whole table and subscribes directly to driver notifications for "consent", so both
   * write methods make it refresh.
   */
  inner class ConsentQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("consent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("consent", listener = listener)
    }

    /**
     * The parameter count is 0 because this SELECT has no placeholders.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_146_445_999, """
        |SELECT type, given, uiText, timestamp, synced
        |FROM consent
        |""".trimMargin(), mapper, 0)

    override fun toString(): String = "Consent.sq:consent"
  }

  /**
   * Keeps the type collection so each run builds its IN clause from the collection's current size
   * and contents.
   */
  inner class ConsentsQuery<out T : Any>(
    public val type: Collection<sk.o2.consent.Consent.Type>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("consent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("consent", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // One placeholder per requested type, bound in the same order below.
      val typeIndexes = createArguments(type.size)
      // The SQL text changes with the number of types, so it runs with a null identifier instead
      // of one fixed statement id.
      return driver.executeQuery(null, """
          |SELECT type, given, uiText, timestamp, synced
          |FROM consent
          |WHERE type IN $typeIndexes
          """.trimMargin(), mapper, type.size) {
        // For example, with ANALYTICS_TRACKING and MARKETING_TRACKING the clause has two
        // placeholders: index 0 gets the first encoded type and index 1 the second.
        type.forEachIndexed { index, type_ ->
          bindString(index, consentAdapter.enumAdapter.encode(type_))
        }
      }
    }

    override fun toString(): String = "Consent.sq:consents"
  }
}
