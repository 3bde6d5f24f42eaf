/*
 * Converts a cursor row into a domain object by passing its decoded columns, in index order, to a
 * generic FunctionN. Columns 0 to 20 use the nbo adapters, and columns 21 to 24 use the extension
 * adapters for campaign, url, background type and promotion.
 */
package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN
import sk.o2.approvals.db.ApprovalsUtils

// Maps an extended nbo row of 25 columns to the given mapper; every mode maps the row the same way.
class NboRowMapper(
    val mapper: FunctionN<*>,
    val queries: NboExtensionQueries,
    val mode: Int,
) : (SqlCursor) -> Any? {

    override fun invoke(cursor: SqlCursor): Any? {
        // FunctionN receives the values positionally, with no names or types checked here, so this
        // order must match the mapper's parameters exactly; nullable text columns skip decoding,
        // and the !! reads on columns 12 and 17 to 19 throw NullPointerException on null.
        return mapper.invoke(
            ApprovalsUtils.readIdColumn(cursor, 0, queries.nboAdapter.idAdapter),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6),
            cursor.getLong(7),
            cursor.getString(8)?.let { queries.nboAdapter.operationAdapter.decode(it) },
            cursor.getString(9),
            cursor.getString(10),
            ApprovalsUtils.readOptionalColumn(cursor, 11, queries.nboAdapter.optionalValueAdapter),
            cursor.getLong(12)!!,
            cursor.getString(13)?.let { queries.nboAdapter.displayTypeAdapter.decode(it) },
            cursor.getString(14),
            cursor.getString(15),
            ApprovalsUtils.readIdColumn(cursor, 16, queries.nboAdapter.mappedValueAdapter),
            cursor.getBoolean(17)!!,
            cursor.getBoolean(18)!!,
            cursor.getBoolean(19)!!,
            cursor.getLong(20),
            cursor.getString(21)?.let { queries.extensionAdapter.campaignAdapter.decode(it) },
            cursor.getString(22)?.let { queries.extensionAdapter.urlAdapter.decode(it) },
            cursor.getString(23)?.let { queries.extensionAdapter.backgroundTypeAdapter.decode(it) },
            cursor.getString(24)?.let { queries.extensionAdapter.promotionAdapter.decode(it) },
        )
    }
}
