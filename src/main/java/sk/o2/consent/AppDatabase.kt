/*
 * Exposes the consent queries together with transaction support inherited from Transacter.
 */
package sk.o2.consent

import app.cash.sqldelight.Transacter

import sk.o2.consent.db.ConsentQueries

public interface AppDatabase : Transacter {
  public val consentQueries: ConsentQueries

  public companion object
}
