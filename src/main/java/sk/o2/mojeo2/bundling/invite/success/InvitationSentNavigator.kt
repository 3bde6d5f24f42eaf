/*
 * Callbacks for leaving the invitation-sent flow, by dismissing it or by continuing.
 */
package sk.o2.mojeo2.bundling.invite.success

interface InvitationSentNavigator {

  fun onDismiss()

  fun onContinue()
}
