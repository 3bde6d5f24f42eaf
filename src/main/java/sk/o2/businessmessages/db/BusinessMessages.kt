/*
 * Holds one row of the subscriber's message list: the eight decoded message columns, without the
 * subscriber id.
 */
package sk.o2.businessmessages.db

data class BusinessMessages(
    val id: sk.o2.businessmessages.BusinessMessage.Id,
    val category: sk.o2.businessmessages.BusinessMessage.Category,
    val title: String,
    val body: String,
    val timestamp: Long,
    val imageUrl: String?,
    val actions: List<sk.o2.businessmessages.BusinessMessage.Action>?,
    val seen: Boolean
)
