/*
 * Handles a contract-documents-ready push by signalling the onboarding notifier, so collectors of
 * its flow can react. It returns true only when an onboarding graph exists and the state
 * repository emits a non-null state; otherwise it returns false and nothing is logged or emitted.
 */
package sk.o2.mojeo2.onboarding.push

import kotlinx.coroutines.flow.firstOrNull
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.ContractDocumentsReadyMessage
import sk.o2.push.router.processor.PushMessageProcessor

class OnboardingContractDocumentsRefreshPushProcessor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<ContractDocumentsReadyMessage> {
    override suspend fun process(message: ContractDocumentsReadyMessage): Boolean {
        val onboardingGraph = Graphs.findGraph(OnboardingContractDocumentsRefreshPushGraph::class)
        // Takes only the first emitted state; a flow that completes without emitting yields null.
        val onboardingState = onboardingStateRepository.state.firstOrNull()
        when {
            onboardingGraph == null || onboardingState == null -> return false
            else -> {
                pushMessageLogger.logInfo(message.id, "Received $message notifying of contract documents ready.")
                // With collectors present, emit suspends until each one has received the signal.
                onboardingGraph.contractAgreementsNotifier.events.emit(Unit)
            }
        }
        return true
    }
}
