/*
 * Implements Dagger's Factory for ContractDocumentsViewModelFactory, but each get() call throws
 * NullPointerException and never returns an instance.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di

import dagger.internal.Factory

class ContractDocumentsViewModelFactory_Factory : Factory<ContractDocumentsViewModelFactory> {

    override fun get(): ContractDocumentsViewModelFactory = throw NullPointerException()

    companion object
}
