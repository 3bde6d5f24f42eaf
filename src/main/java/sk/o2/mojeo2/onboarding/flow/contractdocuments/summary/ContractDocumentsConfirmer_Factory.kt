/*
 * Implements Dagger's Factory for ContractDocumentsConfirmer, but every get() call throws
 * NullPointerException instead of returning a confirmer.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import dagger.internal.Factory

class ContractDocumentsConfirmer_Factory : Factory<ContractDocumentsConfirmer> {

    override fun get(): ContractDocumentsConfirmer = throw NullPointerException()

    companion object
}
