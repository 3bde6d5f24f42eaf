/*
 * A suspendable five-argument function object that builds a ChatState from the config, the
 * optional current conversation, the connection state, a map from conversation id to Long, and the
 * messages, by delegating to ChatStateMapper.
 */
package sk.o2.chat

import kotlin.jvm.internal.AdaptedFunctionReference

internal class ChatEngineImplSetup5Function(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : AdaptedFunctionReference(arity, owner, name, signature, flags),
    suspend (ChatConfig, ChatConversation?, ConnectionState, Map<ChatConversationId, Long>, List<ChatMessage>) -> ChatState {
    override suspend fun invoke(
        p1: ChatConfig,
        p2: ChatConversation?,
        p3: ConnectionState,
        p4: Map<ChatConversationId, Long>,
        p5: List<ChatMessage>
    ): ChatState {
        return ChatStateMapper(p1, p2, p3, p4, p5)
    }

    companion object {
        /**
         * A single shared instance whose JVM descriptor names ChatStateMapper in ChatEngineImplKt;
         * the arity and flags values go unchanged to the superclass.
         */
        val companion: ChatEngineImplSetup5Function = ChatEngineImplSetup5Function(
            6, ChatEngineImplKt::class.java, "ChatStateMapper",
            "ChatStateMapper(Lsk/o2/chat/ChatConfig;Lsk/o2/chat/ChatConversation;Lsk/o2/chat/ConnectionState;Ljava/util/Map;Ljava/util/List;)Lsk/o2/chat/ChatState;",
            5
        )
    }
}
