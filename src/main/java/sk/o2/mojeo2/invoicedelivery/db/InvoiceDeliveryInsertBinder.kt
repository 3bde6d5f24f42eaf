/*
 * Binds one invoice delivery row to a prepared insert statement as seven parameters in a fixed
 * order. Type, status, the msisdn list and the customer id are encoded through the adapters held
 * by the queries object. The two timestamps and the contact are bound as they are.
 */
package sk.o2.mojeo2.invoicedelivery.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.customer.CustomerId

class InvoiceDeliveryInsertBinder(
    val queries: InvoiceDeliveryQueries,
    val type: sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Type,
    val status: sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Status,
    val submitTimestamp: Long,
    val syncTimestamp: Long,
    val contact: String,
    val msisdns: List<sk.o2.msisdn.Msisdn>,
    val customerId: CustomerId,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameter indexes start at 0 and must follow the placeholder order of the insert SQL; a
        // shifted index puts a value into the wrong column.
        with(queries.adapter) {
            statement.bindString(0, typeAdapter.encode(type))
            statement.bindString(1, statusAdapter.encode(status))
            statement.bindLong(2, submitTimestamp)
            statement.bindLong(3, syncTimestamp)
            statement.bindString(4, contact)
            statement.bindString(5, msisdnsAdapter.encode(msisdns))
            statement.bindString(6, customerIdAdapter.encode(customerId))
        }
    }
}
