/*
 * Acts as one reusable callback whose job is chosen by mode. Mode 0 binds parameters into a
 * SqlPreparedStatement. Mode 1 turns a service-details cursor row into whatever the 14-argument
 * function in binding builds. Any other mode turns a service-options row into the result of a
 * 2-argument function. The queries object supplies the column adapters used to encode and decode
 * values.
 */
package sk.o2.servicedetails.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function14
import kotlin.jvm.functions.Function2
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

class QueryMappingFunction(val mode: Int, val queries: TransacterImpl, val binding: Any) :
  (Any?) -> Any? {
  override operator fun invoke(value0: Any?): Any? {
    // mode, queries, binding and value0 must match each other, because every branch casts all four
    // and a mismatched combination fails with ClassCastException.
    when (mode) {
      0 -> {
        binding as ServiceDetailsQueries.ExistingServiceIdsQuery<*>
        queries as ServiceDetailsQueries
        value0 as SqlPreparedStatement
        var index = 0
        // Each id is encoded to a string and bound at consecutive indexes, so three ids fill slots
        // 0, 1 and 2. An empty ids collection binds nothing.
        for (column_0 in binding.ids) {
          value0.bindString(
            index++, queries.ServiceDetailsAdapter.serviceIdAdapter.encode(
              column_0
            )
          )
        }
        return Unit
      }

      1 -> {
        binding as Function14<Any?, String, String, ServiceRemoteId?, ServiceAction?, Boolean?, List<*>?, Url?, sk.o2.servicedetails.ServiceDetails.ProductClass?, String?, String?, String?, ServiceUiCategoryId?, String?, Any?>
        queries as ServiceDetailsQueries
        value0 as SqlCursor
        // The cursor must deliver the 14 columns in exactly this order. Columns 1 and 2 throw
        // NullPointerException when NULL. The other text columns pass null through and skip their
        // adapter.
        return binding(
          ApprovalsUtils.readIdColumn(value0, 0, queries.ServiceDetailsAdapter.serviceIdAdapter),
          value0.getString(1)!!, value0.getString(2)!!, value0.getString(
            3
          )?.let { queries.ServiceDetailsAdapter.resetIdAdapter.decode(it) }, value0.getString(
            4
          )?.let { queries.ServiceDetailsAdapter.resetActionAdapter.decode(it) }, value0.getBoolean(5), value0.getString(
            6
          )?.let { queries.ServiceDetailsAdapter.serviceTermsAdapter.decode(it) }, value0.getString(
            7
          )?.let { queries.ServiceDetailsAdapter.googlePlayLinkAdapter.decode(it) }, value0.getString(
            8
          )?.let { queries.ServiceDetailsAdapter.productClassAdapter.decode(it) }, value0.getString(
            9
          ), value0.getString(10), value0.getString(11), value0.getString(12)?.let {
            // The decoded category is unwrapped to its value and rewrapped in a new
            // ServiceUiCategoryId before reaching the mapper.
            ServiceUiCategoryId(
              queries.ServiceDetailsAdapter.uiCategoryIdAdapter.decode(
                it
              ).value
            )
          }, value0.getString(13)
        )
      }

      else -> {
        // This branch is reached for every mode other than 0 and 1. Column 1 must not be NULL,
        // because its text goes straight into itemsAdapter.
        binding as Function2<Any?, Any?, Any?>
        queries as ServiceOptionsQueries
        value0 as SqlCursor
        return binding(
          ApprovalsUtils.readIdColumn(value0, 0, queries.ServiceOptionsAdapter.optionsIdAdapter),
          queries.ServiceOptionsAdapter.itemsAdapter.decode(value0.getString(1)!!)
        )
      }
    }
  }
}
