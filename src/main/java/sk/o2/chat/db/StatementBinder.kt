/*
 * Holds the arguments of one row in loosely typed fields, so a single class can serve both the
 * chat message insert and the document insert. The constructor that is called sets kind and
 * decides which slot holds which value. invoke later casts each slot back to its real type and
 * binds it through the column adapters of the matching queries object. The slot mapping in each
 * constructor must agree with the casts in invoke.
 */
package sk.o2.chat.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * Binds the arguments of a chat message row (kind 0) or of a document row (any other kind)
 * to a prepared statement.
 */
public class StatementBinder : (SqlPreparedStatement) -> Unit {
    /**
     * Only the constructors set this: the chat message constructor sets 0 and the document
     * constructor sets 1. invoke treats every value other than 0 as a document.
     */
    public val kind: Int
    /**
     * Holds either a ChatMessageQueries or a DocumentQueries, depending on kind. invoke casts it
     * back to reach that table's column adapters.
     */
    public val queries: TransacterImpl
    public val firstText: String
    public val longValue: Long
    /**
     * The untyped slots change meaning with kind. For example, thirdValue is the UserMessage.State
     * for kind 0 but a nullable Msisdn for kind 1. A slot filled with the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public val thirdValue: Any?
    public val flag: Boolean
    public val secondText: String
    public val fourthValue: Any?
    public val thirdText: String?
    public val firstValue: Any?
    public val secondValue: Any?
    public val fifthValue: Any?

    public constructor(
        queries: ChatMessageQueries,
        id: String,
        created_at: Long,
        state: UserMessage.State,
        sent_with_complex_sync: Boolean,
        conversation_id: String,
        type: DbChatMessageType,
        text: String,
        full_text: String?,
        form: String?,
        choices: List<String>?,
    ) {
        kind = 0
        this.queries = queries
        firstText = id
        longValue = created_at
        thirdValue = state
        flag = sent_with_complex_sync
        secondText = conversation_id
        fourthValue = type
        thirdText = text
        firstValue = full_text
        secondValue = form
        fifthValue = choices
    }

    /**
     * Slot layout for documents is firstValue = id, secondValue = category, thirdValue = msisdn,
     * fourthValue = attachment and fifthValue = subscriberId. The text, long and flag arguments
     * keep their own names.
     */
    public constructor(
        queries: DocumentQueries,
        id: DocumentId,
        category: DocumentCategory,
        firstText: String,
        longValue: Long,
        secondText: String,
        thirdText: String?,
        msisdn: Msisdn?,
        attachment: Document.Attachment?,
        flag: Boolean,
        subscriberId: SubscriberId,
    ) {
        kind = 1
        this.queries = queries
        firstValue = id
        secondValue = category
        this.firstText = firstText
        this.longValue = longValue
        this.secondText = secondText
        this.thirdText = thirdText
        thirdValue = msisdn
        fourthValue = attachment
        this.flag = flag
        fifthValue = subscriberId
    }

    /**
     * Binds parameters 0 through 9 in sequence, so each index must match the parameter order of
     * the statement that receives this binder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                // Each cast restores the type that the kind-0 constructor stored in that slot. The
                // nullable casts accept a null full_text, form or choices.
                val chatQueries = queries as ChatMessageQueries
                val state = thirdValue as UserMessage.State
                val type = fourthValue as DbChatMessageType
                val fullText = firstValue as String?
                val form = secondValue as String?
                val choices = fifthValue as List<String>?
                statement.bindString(0, chatQueries.adapter.idAdapter.encode(ChatMessageId(firstText)))
                statement.bindLong(1, longValue)
                statement.bindString(2, chatQueries.adapter.stateAdapter.encode(state))
                statement.bindBoolean(3, flag)
                statement.bindString(4, chatQueries.adapter.conversationIdAdapter.encode(ChatConversationId(secondText)))
                statement.bindString(5, chatQueries.adapter.typeAdapter.encode(type))
                statement.bindString(6, thirdText)
                // The nullable text columns are bound as they are, so a null value binds SQL NULL.
                statement.bindString(7, fullText)
                statement.bindString(8, form)
                // The adapter encodes choices only when the list is non-null; a null list binds
                // NULL and is never encoded.
                statement.bindString(9, choices?.let { chatQueries.adapter.choicesAdapter.encode(it) })
            }
            else -> {
                val documentQueries = queries as DocumentQueries
                val id = firstValue as DocumentId
                val category = secondValue as DocumentCategory
                val msisdn = thirdValue as Msisdn?
                val attachment = fourthValue as Document.Attachment?
                val subscriberId = fifthValue as SubscriberId
                val adapter = documentQueries.documentAdapter
                statement.bindString(0, adapter.idAdapter.encode(id))
                statement.bindString(1, adapter.categoryAdapter.encode(category))
                statement.bindString(2, firstText)
                statement.bindLong(3, longValue)
                statement.bindString(4, secondText)
                statement.bindString(5, thirdText)
                // Like choices in the chat branch, msisdn and attachment are encoded only when
                // present. Otherwise NULL is bound.
                statement.bindString(6, msisdn?.let { adapter.msisdnAdapter.encode(it) })
                statement.bindString(7, attachment?.let { adapter.attachmentAdapter.encode(it) })
                statement.bindBoolean(8, flag)
                statement.bindString(9, adapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}
