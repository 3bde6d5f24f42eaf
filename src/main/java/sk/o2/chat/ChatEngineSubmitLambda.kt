/*
 * Routes one message submission to the engine's submitter after checking the stored conversation.
 * It loads the single conversation from the DAO, requires its id to match the submission's,
 * requires the ACTIVE state, then calls the submitter method for the submission's subtype.
 */
package sk.o2.chat

internal class ChatEngineSubmitLambda(
    private val engine: ChatEngineImpl,
    private val submission: MessageSubmission,
) {

    suspend operator fun invoke(
    ) {

        val conversation = engine.conversationDao.loadConversation()
            ?: error("No conversation")

        check(conversation.id.value == submission.conversationId) {
            "No conversation with id '${submission.conversationId}'"
        }

        // Any state other than ACTIVE throws IllegalStateException before anything is sent.
        val submitter = when (conversation.state) {
            ChatConversation.State.ACTIVE -> engine.submitter
            else -> error("Cannot send message to ended conversation")
        }

        when (submission) {
            is MessageSubmission.Text -> submitter.submitTextMessage(submission,
                conversation
            )
            is MessageSubmission.TextRetry -> submitter.retrySubmitTextMessage(submission,
                conversation
            )
            is MessageSubmission.ChoiceSelection -> submitter.submitChoiceSelection(submission,
                conversation
            )
        }
    }
}
