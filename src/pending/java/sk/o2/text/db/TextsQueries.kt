package sk.o2.text.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Carries the texts column adapter that binders and mappers use for the map.
 */
public class TextsQueries(
  driver: SqlDriver,
  public val textsAdapter: Texts.Adapter,
) : TransacterImpl(driver)
