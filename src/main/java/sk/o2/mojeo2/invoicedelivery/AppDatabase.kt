/*
 * Database interface combining SQLDelight transactions, the customer database and the invoice
 * delivery queries.
 */
package sk.o2.mojeo2.invoicedelivery

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries

internal interface AppDatabase: Transacter, sk.o2.customer.AppDatabase {
    val invoiceDeliveryQueries: InvoiceDeliveryQueries

    companion object
}
