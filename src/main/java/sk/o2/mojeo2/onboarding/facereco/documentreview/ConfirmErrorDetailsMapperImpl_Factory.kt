/*
 * Declares a Dagger Factory typed to ConfirmErrorDetailsMapperImpl with no constructor providers
 * and an empty companion.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import dagger.internal.Factory

class ConfirmErrorDetailsMapperImpl_Factory : Factory<ConfirmErrorDetailsMapperImpl> {

    override fun get(): ConfirmErrorDetailsMapperImpl {
        throw NullPointerException()
    }

    companion object
}
