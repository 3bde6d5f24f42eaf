/*
 * Declares a Dagger Factory for CallBlockerViewModel that holds no providers, with get as its
 * single method and an empty companion object.
 */
package sk.o2.mojeo2.callblocker.list.di

import dagger.internal.Factory
import sk.o2.mojeo2.callblocker.list.CallBlockerViewModel

class CallBlockerControllerComponent_Module_ViewModelFactory : Factory<CallBlockerViewModel> {
    override fun get(): CallBlockerViewModel {
        throw NullPointerException()
    }

    companion object
}
