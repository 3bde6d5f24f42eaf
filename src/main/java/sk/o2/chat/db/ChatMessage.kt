/*
 * Holds one stored chat message row as an immutable value whose equality covers all ten columns.
 * The nested `Adapter` lists the codecs for the columns that are kept as strings in the database:
 * message id, state, owning conversation id, type and choices. Timestamp, seen flag and the text,
 * markdown and image fields have no codec and are stored as plain values.
 */
package sk.o2.chat.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.chat.ChatConversationId

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.chat.ChatMessageId
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

/**
 * `textValue`, `markdownValue`, `imageUrl` and `choices` are nullable. A row can therefore leave
 * any of them unset, whatever its `type`.
 */
public class ChatMessage(id: String, timestamp: Long, state: UserMessage.State, isSeen: Boolean, conversationId: String, type: DbChatMessageType, textValue: String?, markdownValue: String?, imageUrl: String?, choices: List<String>?) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ChatMessage)) return false
        if (this.id != other.id) return false
        if (this.timestamp != other.timestamp) return false
        if (this.state != other.state) return false
        if (this.isSeen != other.isSeen) return false
        if (this.conversationId != other.conversationId) return false
        if (this.type != other.type) return false
        if (this.textValue != other.textValue) return false
        if (this.markdownValue != other.markdownValue) return false
        if (this.imageUrl != other.imageUrl) return false
        // `choices` is compared with list equality, so two messages match only when their choices
        // have the same elements in the same order.
        if (this.choices != other.choices) return false
        return true
    }

    /**
     * Nullable fields add 0 when null, which keeps the hash consistent with `equals` across all
     * ten fields.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (textValue?.hashCode() ?: 0)
        result = 31 * result + (markdownValue?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (choices?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // Only the id is printed through its typed wrapper, `ChatMessageId`. All other fields are
        // printed as stored.
        return "ChatMessage(" +
                "id=${ChatMessageId(id)}, " +
                "timestamp=${timestamp}, " +
                "state=${state}, " +
                "isSeen=${isSeen}, " +
                "conversationId=${conversationId}, " +
                "type=${type}, " +
                "textValue=${textValue}, " +
                "markdownValue=${markdownValue}, " +
                "imageUrl=${imageUrl}, " +
                "choicesChoices=${choices}" +
                ")"
    }

    public val id: String = id

    public val timestamp: Long = timestamp

    public val state: UserMessage.State = state

    public val isSeen: Boolean = isSeen

    /**
     * This holds the raw string of the conversation's id and is encoded through
     * `conversationIdAdapter`, the same id type as the conversation table's key.
     */
    public val conversationId: String = conversationId

    public val type: DbChatMessageType = type

    public val textValue: String? = textValue

    public val markdownValue: String? = markdownValue

    public val imageUrl: String? = imageUrl

    /**
     * Stored as one string column and turned into the list by `choicesAdapter`.
     */
    public val choices: List<String>? = choices

    /**
     * These codecs cover only the non-primitive columns. Changing one alters the stored text, so
     * rows already in the database must still decode with it.
     */
    public class Adapter(
      public val idAdapter: ColumnAdapter<ChatMessageId, String>,
      public val stateAdapter: ColumnAdapter<UserMessage.State, String>,
      public val conversationIdAdapter: ColumnAdapter<ChatConversationId, String>,
      public val typeAdapter: ColumnAdapter<DbChatMessageType, String>,
      public val choicesAdapter: ColumnAdapter<List<String>, String>
    )
}
