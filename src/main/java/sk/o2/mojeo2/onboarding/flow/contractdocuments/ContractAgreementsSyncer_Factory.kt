/*
 * Implements Dagger's Factory for ContractAgreementsSyncer, but every get() call throws
 * NullPointerException and returns nothing.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments

import dagger.internal.Factory

class ContractAgreementsSyncer_Factory : Factory<ContractAgreementsSyncer> {

    override fun get(): ContractAgreementsSyncer = throw NullPointerException()

    companion object
}
