/*
 * Implements Dagger's Factory for ContractDocumentDetailViewModelFactory, but get() throws
 * NullPointerException on each call and never returns an instance.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.di

import dagger.internal.Factory

class ContractDocumentDetailViewModelFactory_Factory : Factory<ContractDocumentDetailViewModelFactory> {

    override fun get(): ContractDocumentDetailViewModelFactory = throw NullPointerException()

    companion object
}
