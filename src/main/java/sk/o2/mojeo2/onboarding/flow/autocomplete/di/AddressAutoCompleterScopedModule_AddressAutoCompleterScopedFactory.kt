/*
 * Declares a Dagger Factory typed to Scoped, with no constructor providers and an empty companion
 * object.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class AddressAutoCompleterScopedModule_AddressAutoCompleterScopedFactory : Factory<Scoped> {

    override fun get(): Scoped {
        throw NullPointerException()
    }

    companion object
}
