/*
 * Maps rows from the business contact queries into caller-built values and binds the customer id
 * into their prepared statements. BusinessContactQueryMapper reads four cursor columns, decodes
 * the third with the msisdn adapter, and passes all four to the supplied mapper. Each Adder binds
 * its query's customerId, encoded by the customer id adapter, at parameter index 0.
 */
package sk.o2.mojeo2.businesscontact.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import sk.o2.msisdn.Msisdn

class BusinessContactQueryMapper(
    val mapper: Function4<String, String?, Msisdn?, String?, Any?>,
    val queries: BusinessContactQueries,
) : Function1<Any?, Any?> {

    override fun invoke(cursor: Any?): Any? {
        cursor as SqlCursor
        // Column 0 is forced non-null with !!, so a null there throws. Columns 1 and 3 pass
        // through as they are, and a null column 2 skips decoding and yields a null Msisdn.
        val response = mapper.invoke (
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)?.let { queries.adapter.msisdnAdapter.decode(it) },
            cursor.getString(3)
        )
        return (response)
    }
}


internal class BusinessContactAdder (
    val queries: BusinessContactQueries,
    val query: BusinessContactQueries.BusinessContactsQuery<*>,
) : Function1<Any?, Any?> {

    override fun invoke(statement: Any?) : Any? {
        statement as SqlPreparedStatement
        val response = statement.bindString(0, queries.adapter.customerIdAdapter.encode(query.customerId))
        return (response)
    }
}


internal class SyncTimestampAdder (
    val queries: BusinessContactQueries,
    val query: BusinessContactQueries.SyncTimestampQuery<*>,
) : Function1<Any?, Any?> {

    override fun invoke(statement: Any?) : Any? {
        statement as SqlPreparedStatement
        val response = statement.bindString(0, queries.adapter.customerIdAdapter.encode(query.customerId))
        return (response)
    }
}
