/*
 * Dagger Factory class for a push message processor entry with a wildcard type argument; it takes
 * no constructor dependencies.
 */
package sk.o2.mojeo2.onboarding.push.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

class OnboardingPushAppScopeModule_OnboardingContractDocumentsRefreshPushProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
    override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()

    companion object
}
