package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.OnboardingState

/**
 * What is already known about the buyer: the signed-in subscriber's contact and the customer the
 * checkout session resolved.
 */
interface OnboardingUserDataProvider {
    suspend fun contactData(): OnboardingState.Contact?

    suspend fun fetchCustomerInfo(): OnboardingCustomer
}
