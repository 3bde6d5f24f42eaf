/*
 * Dagger factory for the dialog view model whose get() throws NullPointerException on every call
 * and returns no instance.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.VerifyEmailDialogViewModel

class VerifyEmailDialogControllerComponent_Module_ViewModelFactory :
    Factory<VerifyEmailDialogViewModel> {
    override fun get(): VerifyEmailDialogViewModel {
        throw NullPointerException()
    }

    companion object
}
