/*
 * Builds a ContractAgreementsNotifier with its no-argument constructor, so each get() call returns
 * a new notifier.
 */
package sk.o2.mojeo2.onboarding.push.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.push.ContractAgreementsNotifier

class OnboardingPushModule_ContractAgreementsNotifierFactory : Factory<ContractAgreementsNotifier> {
    override fun get(): ContractAgreementsNotifier = ContractAgreementsNotifier()

    companion object {
        // @JvmField lets Java read this single shared factory as a plain static field instead of
        // through a getter.
        @JvmField
        val INSTANCE: OnboardingPushModule_ContractAgreementsNotifierFactory =
            OnboardingPushModule_ContractAgreementsNotifierFactory()
    }
}
