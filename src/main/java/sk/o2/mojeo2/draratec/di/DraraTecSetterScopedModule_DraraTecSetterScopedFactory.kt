/*
 * Declares a Dagger Factory typed to Scoped for the setter's scoped module, taking no constructor
 * dependencies.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class DraraTecSetterScopedModule_DraraTecSetterScopedFactory : Factory<Scoped> {
    override fun get(): Scoped {
        throw NullPointerException()
    }

    companion object
}
