/*
 * Binds the single invoice profile id parameter for one of three queries, after casting the stored
 * query to the type that the variant number selects.
 */
package sk.o2.mojeo2.invoicedelivery.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the invoice profile id of the query selected by [variant].
class InvoiceDeliveryQueryBinder(
    private val query: Query<*>,
    private val variant: Int,
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        when (variant) {
            0 -> {
                val query = query as InvoiceDeliveryQueries.InvoiceDeliveriesQuery<*>
                statement.bindString(0, query.invoiceProfileId)
            }
            1 -> {
                val query = query as InvoiceDeliveryQueries.SubmitTimestampQuery<*>
                statement.bindString(0, query.invoiceProfileId)
            }
            else -> {
                val query = query as InvoiceDeliveryQueries.SyncTimestampQuery<*>
                statement.bindString(0, query.invoiceProfileId)
            }
        }
    }
}
