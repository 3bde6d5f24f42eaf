/*
 * Declares the two exits the decline confirmation dialog can ask for: dismiss or decline.
 */
package sk.o2.mojeo2.bundling.bundling.decline

interface DeclineInvitationConfirmationNavigator {
    fun dismiss()
    fun decline()
}
