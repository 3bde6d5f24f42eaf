/*
 * Acts as the terminal collector for review events, writing each review onto its conversation
 * through the engine's DAO.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.ext.resultOf

internal class ChatEngineSetupReviewCollector(
  private val chatEngine: ChatEngineImpl
): FlowCollector<ReviewEvent> {
  override suspend fun emit(event: ReviewEvent) {
    // The resultOf value is discarded, so emit reports nothing about how the write went.
    resultOf {
      chatEngine.conversationDao.addReview(
        id = ChatConversationId(event.chatConversationId),
        review = event.review
      )
    }
  }
}
