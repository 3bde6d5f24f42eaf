/*
 * Implements Dagger's Factory for BundlingViewModel, but get() throws NullPointerException on
 * every call instead of returning an instance.
 */
package sk.o2.mojeo2.bundling.bundling.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.BundlingViewModel

class BundlingControllerComponent_Module_ViewModelFactory :
    Factory<BundlingViewModel> {

    override fun get(): BundlingViewModel = throw NullPointerException()

    companion object
}
