package sk.o2.mojeo2.bundling.bundling.decline.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.decline.DeclineInvitationConfirmationDialogViewModel

/**
 * Dagger Factory type for DeclineInvitationConfirmationDialogViewModel.
 */
public class DeclineInvitationConfirmationDialogControllerComponent_Module_ViewModelFactory :
    Factory<DeclineInvitationConfirmationDialogViewModel> {
    public override fun `get`(): DeclineInvitationConfirmationDialogViewModel = throw NullPointerException()

    public companion object
}
