/*
 * Declares a Dagger Factory for InitialConsentAndApprovalsViewModelFactory, with a get() method
 * and an empty companion object.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial.di

import dagger.internal.Factory

internal class InitialConsentAndApprovalsViewModelFactory_Factory : Factory<InitialConsentAndApprovalsViewModelFactory> {
    override fun get(): InitialConsentAndApprovalsViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
