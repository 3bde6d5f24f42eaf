/*
 * Implements Dagger's Factory interface for the view-model factory type. Its get ends by throwing
 * NullPointerException, and its companion object declares nothing.
 */
package sk.o2.mojeo2.bundling2.removemember.di

import dagger.internal.Factory

class RemoveMemberConfirmationDialogViewModelFactory_Factory : Factory<RemoveMemberConfirmationDialogViewModelFactory> {
    // This factory never provides an instance.
    override fun get(): RemoveMemberConfirmationDialogViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
