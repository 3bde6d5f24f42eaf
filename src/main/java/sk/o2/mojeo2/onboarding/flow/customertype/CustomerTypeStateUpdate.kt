/*
 * Extension functions that return updated copies of the onboarding state and the customer-type
 * screen state with a chosen customer type, and that store entrepreneur data together with the
 * ENTREPRENEUR type.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingState.CustomerType
import sk.o2.mojeo2.onboarding.domain.OnboardingCustomer

private typealias VMState = CustomerTypeViewModel.State

fun OnboardingState.withCustomerType(customerType: CustomerType): OnboardingState {
    return copy(customerType = customerType)
}

fun VMState.withCustomerType(customerType: CustomerType): VMState {
    return copy(selectedType = customerType)
}

fun OnboardingState.updateWithEntrepreneurData(type: OnboardingCustomer.ENTREPRENEUR): OnboardingState {
    // Goes through withCustomerType, so stored entrepreneur data always comes with the
    // ENTREPRENEUR type.
    return withCustomerType(OnboardingState.CustomerType.ENTREPRENEUR)
        .copy(entrepreneur = type.data)
}
