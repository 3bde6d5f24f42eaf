/*
 * Turns one cursor row of the extended nbo query into the object built by a caller-supplied
 * mapper. All 25 columns are read in order, and typed values are decoded through the nbo and
 * extension adapters held by queries. The mapper is cast once at construction and then called with
 * the decoded values as a positional list, so its parameter order must match the column order.
 */
package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.approvals.db.ApprovalsUtils

// Same row mapping as NboRowMapper, for a mapper given as a function reference.
class NboRowFunctionMapper(
    functionN: FunctionN<*>,
    val queries: NboExtensionQueries,
    val mode: Int,
) : (SqlCursor) -> Any? {

    /**
     * Throws ClassCastException at construction if the function given isn't a function reference.
     */
    val mapper = functionN as FunctionReferenceImpl

    override fun invoke(cursor: SqlCursor): Any? {
        // Null text columns stay null instead of being decoded, while columns 12 and 17 to 19 are
        // asserted non-null and throw NullPointerException on a null value.
        return (mapper as FunctionN<*>).invoke(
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
