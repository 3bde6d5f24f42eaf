package sk.o2.mojeo2.creditsuggestions.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.creditsuggestions.AppDatabase
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.user.db.UserQueries

/**
 * All three query objects share the one driver given here, so their statements and this
 * transacter's transactions run on the same database.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
) :
    AppDatabase,
        TransacterImpl(driver) {
    public class Schema : SqlSchema<QueryResult.Value<Unit>> {
        
    }

    override val CreditSuggestionQueries: CreditSuggestionQueries = CreditSuggestionQueries(driver)

    override val CustomerQueries: CustomerQueries = CustomerQueries(driver)

    override val UserQueries: UserQueries = UserQueries(driver)
}
