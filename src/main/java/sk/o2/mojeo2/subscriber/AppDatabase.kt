/*
 * Database interface that adds subscriber queries and SQLDelight transactions to the customer
 * database.
 */
package sk.o2.mojeo2.subscriber

import app.cash.sqldelight.Transacter

import sk.o2.mojeo2.subscriber.db.SubscriberQueries

interface AppDatabase : Transacter, sk.o2.customer.AppDatabase {
    val subscriberQueries: SubscriberQueries

    companion object
}
