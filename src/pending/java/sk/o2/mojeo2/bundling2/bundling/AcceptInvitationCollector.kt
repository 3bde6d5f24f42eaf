/*
 * Turns each accept-invitation event into a dialog: success shows the invitation-accepted dialog,
 * and an error shows the general error dialog with the event's cause.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.AcceptInvitationEvent

internal class AcceptInvitationCollector(private val viewModel: Bundling2ViewModel) :
    FlowCollector<AcceptInvitationEvent> {

    override suspend fun emit(value: AcceptInvitationEvent) {
        val event = value
        when (event) {
            AcceptInvitationEvent.Success -> viewModel.controller.showInvitationAcceptedDialog()

            is AcceptInvitationEvent.Error -> viewModel.controller.showGeneralErrorDialog(event.cause)
        }
    }
}
