/*
 * A transaction-capable database handle that gives access to the tariff details queries.
 */
package sk.o2.mojeo2.tariffdetails

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries

interface AppDatabase : Transacter {
  public val tariffDetailsQueries: TariffDetailsQueries

  public companion object
}
