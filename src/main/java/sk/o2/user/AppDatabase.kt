/*
 * Exposes userQueries and, through Transacter, transactions that can run over them.
 */
package sk.o2.user

import app.cash.sqldelight.Transacter
import sk.o2.user.db.UserQueries

public interface AppDatabase : Transacter {

  public val userQueries: UserQueries

  public companion object {}
}
