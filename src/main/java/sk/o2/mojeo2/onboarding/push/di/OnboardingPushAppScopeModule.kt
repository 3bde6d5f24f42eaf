/*
 * Registers the contract-documents push processor in the app-wide set of processor entries, paired
 * with its message class so the matching message type can be routed to it.
 */
package sk.o2.mojeo2.onboarding.push.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.push.OnboardingContractDocumentsRefreshPushProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.ContractDocumentsReadyMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

@BindingContainer
@ContributesTo(AppScope::class)
object OnboardingPushAppScopeModule {
    /**
     * Carries no scope annotation, so each provision builds a new processor; the processor looks
     * up the onboarding graph only when a message arrives, so it can live in app scope while
     * onboarding is inactive.
     */
    @Provides
    @IntoSet
    fun onboardingContractDocumentsRefreshPushProcessor(
        onboardingStateRepository: OnboardingStateRepository,
        pushMessageLogger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        ContractDocumentsReadyMessage::class,
        OnboardingContractDocumentsRefreshPushProcessor(
            onboardingStateRepository = onboardingStateRepository,
            pushMessageLogger = pushMessageLogger
        )
    )
}
