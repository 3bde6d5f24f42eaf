/*
 * Implements a Dagger Factory for OldMccActiveViewModel whose get() throws NullPointerException
 * instead of returning an instance.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.oldmcc.OldMccActiveViewModel

internal class OldMccActiveDialogControllerComponent_Module_ViewModelFactory : Factory<OldMccActiveViewModel> {

    companion object {
    }

    override fun get(): OldMccActiveViewModel {
        throw NullPointerException()
    }
}
