package sk.o2.mojeo2.onboarding.push.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.push.OnboardingContractDocumentsRefreshPushProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.ContractDocumentsReadyMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo(AppScope::class)
class OnboardingPushAppScopeModule {
    /**
     * Added to the app-scope processor set, keyed by ContractDocumentsReadyMessage. The
     * onboarding-scoped notifier is looked up when each message arrives, not injected here.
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
