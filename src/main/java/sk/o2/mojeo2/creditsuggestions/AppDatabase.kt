/*
 * Combines Transacter, the customer AppDatabase and creditSuggestionQueries into one database
 * type.
 */
package sk.o2.mojeo2.creditsuggestions

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries

interface AppDatabase : Transacter, sk.o2.customer.AppDatabase {
    public val creditSuggestionQueries: CreditSuggestionQueries

    companion object
}
