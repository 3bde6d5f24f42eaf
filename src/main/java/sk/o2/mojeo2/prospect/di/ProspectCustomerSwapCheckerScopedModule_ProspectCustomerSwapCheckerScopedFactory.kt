/*
 * Dagger Factory typed for Scoped whose get always raises a NullPointerException, so no Scoped
 * instance is ever produced through this class.
 */
package sk.o2.mojeo2.prospect.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

public class ProspectCustomerSwapCheckerScopedModule_ProspectCustomerSwapCheckerScopedFactory :
    Factory<Scoped> {
    // Not used at runtime; always throws.
    public override fun get(): Scoped = throw NullPointerException()

    public companion object
}
