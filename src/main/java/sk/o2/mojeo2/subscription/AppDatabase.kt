/*
 * Database handle based on SQLDelight's Transacter that exposes the subscription and
 * subscription-details query groups. Transactions can wrap calls on both groups.
 */
package sk.o2.mojeo2.subscription

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries

interface AppDatabase : Transacter {

    fun subscriptionDetailsQueries(): SubscriptionDetailsQueries
    fun subscriptionQueries(): SubscriptionQueries

    /**
     * The empty companion gives a place for extension functions on AppDatabase.Companion.
     */
    companion object
}
