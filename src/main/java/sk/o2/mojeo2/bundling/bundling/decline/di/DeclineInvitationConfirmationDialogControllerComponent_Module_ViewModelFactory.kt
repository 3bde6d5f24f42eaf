/*
 * Implements Dagger's Factory type for DeclineInvitationConfirmationViewModel. It has a single get
 * method and an empty companion object.
 */
package sk.o2.mojeo2.bundling.bundling.decline.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationViewModel

/**
 * Dagger Factory type for DeclineInvitationConfirmationViewModel.
 */
public class DeclineInvitationConfirmationDialogControllerComponent_Module_ViewModelFactory :
    Factory<DeclineInvitationConfirmationViewModel> {
    public override fun `get`(): DeclineInvitationConfirmationViewModel = throw NullPointerException()

    public companion object
}
