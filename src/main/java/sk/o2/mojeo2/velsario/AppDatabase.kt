/*
 * Exposes VelsaRio queries and, as a Transacter, runs them inside transactions.
 */
package sk.o2.mojeo2.velsario

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.velsario.db.VelsaRioQueries

interface AppDatabase : Transacter {
    companion object;
    val velsaRioQueries: VelsaRioQueries
}
