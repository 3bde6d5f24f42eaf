/*
 * Implements Dagger's Factory for ContractDocumentOpener, but every get() call throws
 * NullPointerException and returns nothing.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

import dagger.internal.Factory

class ContractDocumentOpener_Factory : Factory<ContractDocumentOpener> {

    override fun get(): ContractDocumentOpener = throw NullPointerException()

    companion object
}
