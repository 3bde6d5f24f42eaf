/*
 * Row of the creditSuggestion table, which holds a customer's MsisdnSuggestion looked up by
 * customerId; Adapter supplies the column converters that CreditSuggestionQueries uses.
 */
package sk.o2.mojeo2.creditsuggestions.db

import sk.o2.customer.CustomerId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class CreditSuggestion(
    public val msisdns: MsisdnSuggestion?,
    public val customerId: CustomerId,
) {
    public class Adapter(
        public val customerIdAdapter: IdColumnAdapter<CustomerId>,
        public val msisdnsAdapter: JsonColumnAdapter<MsisdnSuggestion>,
    )
}
