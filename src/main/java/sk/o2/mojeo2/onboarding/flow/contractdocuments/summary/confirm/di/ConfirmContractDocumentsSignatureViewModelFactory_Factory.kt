/*
 * Implements Dagger's Factory for ConfirmContractDocumentsSignatureViewModelFactory, but get()
 * throws NullPointerException on every call, so no instance is ever produced through it.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di

import dagger.internal.Factory

class ConfirmContractDocumentsSignatureViewModelFactory_Factory :
    Factory<ConfirmContractDocumentsSignatureViewModelFactory> {

    override fun get(): ConfirmContractDocumentsSignatureViewModelFactory =
        throw NullPointerException()

    companion object
}
