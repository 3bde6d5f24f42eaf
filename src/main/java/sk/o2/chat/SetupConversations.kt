/*
 * Keeps the connector loaded with the active conversation while sync conditions allow connecting.
 */
package sk.o2.chat

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.base.ext.withLinearRetry

internal suspend fun setupConversations(engine: ChatEngineImpl) {
    // distinctUntilChanged stops a repeated ID from reloading; collectLatest cancels a pending
    // load when the ID changes, and a null ID loads nothing.
    combine(
        flow = engine.conversationDao.observeConversation(),
        flow2 = engine.syncConditions.has(),
        transform = ::shouldConnect
    ).distinctUntilChanged().collectLatest { conversationId ->
        conversationId?.let {
            withLinearRetry(4.seconds) {
                engine.connector.loadConversation(conversationId = it)
            }
        }
    }
}
