/*
 * Holds one `chatConversation` row as an immutable value whose equality covers every column. The
 * nested `Adapter` bundles the column codecs that `ChatConversationQueries` uses to turn typed
 * ids, state and review into stored strings and back.
 */
package sk.o2.chat.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.chat.ChatConversationId

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.chat.ChatReview
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId

/**
 * Ids are kept here as the raw stored strings. The query class unwraps its typed ids with `.value`
 * before building this object.
 */
public class ChatConversation(id: String, state: sk.o2.chat.ChatConversation.State, flowId: String, isInitialized: Boolean, isInputEnabled: Boolean, userId: String, review: ChatReview?) {
    /**
     * Two conversations are equal only when all seven fields match. A null review equals only
     * another null review.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ChatConversation)) return false
        if (this.id != other.id) return false
        if (this.state != other.state) return false
        if (this.flowId != other.flowId) return false
        if (this.isInitialized != other.isInitialized) return false
        if (this.isInputEnabled != other.isInputEnabled) return false
        if (this.userId != other.userId) return false
        if (this.review != other.review) return false
        return true
    }

    /**
     * Combines the fields with the usual 31-multiplier scheme, and a null review adds 0. This
     * keeps `hashCode` consistent with `equals`.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + flowId.hashCode()
        result = 31 * result + isInitialized.hashCode()
        result = 31 * result + isInputEnabled.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (review?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // `userId` is printed through the `UserId` wrapper, so its text comes from that type's
        // `toString`, while `id` is printed raw.
        return "ChatConversation(id=${id}, state=${state}, flowId=${flowId}, isInitialized=${isInitialized}, isInputEnabled=${isInputEnabled}, userId=${UserId(userId)}, review=${review})"
    }

    public val id: String = id

    public val state: sk.o2.chat.ChatConversation.State = state

    public val flowId: String = flowId

    public val isInitialized: Boolean = isInitialized

    public val isInputEnabled: Boolean = isInputEnabled

    public val userId: String = userId

    public val review: ChatReview? = review

    /**
     * Typed columns: the conversation id, its state, the owning user and the review JSON.
     */
    public class Adapter(
      public val stateAdapter: ColumnAdapter<sk.o2.chat.ChatConversation.State, String>,
      public val idAdapter: ColumnAdapter<ChatConversationId, String>,
      public val userIdAdapter: ColumnAdapter<UserId, String>,
      public val reviewAdapter: ColumnAdapter<ChatReview, String>
    )
}
