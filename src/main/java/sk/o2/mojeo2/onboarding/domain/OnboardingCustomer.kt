/*
 * Sealed set of onboarding customer states: three singleton objects for new, resident and company
 * customers, and one data class that carries filled entrepreneur data.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.Entrepreneur

/**
 * ENTREPRENEUR is the only state with a payload, and it compares by its data.
 */
sealed class OnboardingCustomer {

    /**
     * New customer
     */
    data object NEW : OnboardingCustomer() {
        override fun toString() = "NEW"
    }

    /**
     * Resident data filled
     */
    data object RESIDENT : OnboardingCustomer() {
        override fun toString() = "RESIDENT"
    }

    /**
     * Company data filled
     */
    data object COMPANY : OnboardingCustomer() {
        override fun toString() = "COMPANY"
    }

    /**
     * Entrepreneur data filled
     */
    data class ENTREPRENEUR(val data: Entrepreneur.Filled) : OnboardingCustomer()
}
