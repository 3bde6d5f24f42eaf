/*
 * Models a full businessMessage table row, including the owning subscriber, and bundles the column
 * adapters that convert its id, category, subscriber and action list to and from stored strings.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.ColumnAdapter

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

data class BusinessMessage(
    val id: sk.o2.businessmessages.BusinessMessage.Id,
    val category: sk.o2.businessmessages.BusinessMessage.Category,
    val title: String,
    val body: String,
    val timestamp: Long,
    val imageUrl: String?,
    val actions: List<sk.o2.businessmessages.BusinessMessage.Action>?,
    val seen: Boolean,
    private val _subscriberId: SubscriberId,
) {
    /**
     * Supplied once to BusinessMessageQueries; the category is stored by its enum name and the
     * action list as JSON text.
     */
    class Adapter(
        public val categoryAdapter: EnumColumnAdapter<sk.o2.businessmessages.BusinessMessage.Category>,
        public val idAdapter: ColumnAdapter<sk.o2.businessmessages.BusinessMessage.Id, String>,
        public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
        public val actionsAdapter: JsonColumnAdapter<List<sk.o2.businessmessages.BusinessMessage.Action>>,
    )
}
