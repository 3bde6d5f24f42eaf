/*
 * Dagger Factory for Scoped that takes no inputs; get throws NullPointerException on every call.
 */
package sk.o2.mojeo2.bundling2.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class Bundling2MemberHandlerScopedModule_Bundling2MemberHandlerScopedFactory : Factory<Scoped> {
    override fun get(): Scoped {
        throw NullPointerException()
    }

    companion object
}
