/*
 * Implements Dagger's Factory for ContractDocumentSummaryViewModelFactory, but each get() call
 * throws NullPointerException and never returns an instance.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di

import dagger.internal.Factory

class ContractDocumentSummaryViewModelFactory_Factory :
    Factory<ContractDocumentSummaryViewModelFactory> {

    override fun get(): ContractDocumentSummaryViewModelFactory = throw NullPointerException()

    companion object
}
