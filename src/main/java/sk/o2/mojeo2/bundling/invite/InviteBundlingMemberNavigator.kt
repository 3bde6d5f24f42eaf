/*
 * Navigation actions for the invite-bundling-member flow, leaving screens, showing member limit,
 * error or removal, and starting, confirming, cancelling or resending invites.
 */
package sk.o2.mojeo2.bundling.invite

import sk.o2.msisdn.Msisdn

internal interface InviteBundlingMemberNavigator {
    fun goBack()
    fun closeScreen()
    fun showMemberLimit(numberToInvite: Msisdn)
    fun showMemberError(number: Msisdn)

    fun showMemberRemoved(memberMsisdn: Msisdn)
    fun showInviteForm()
    fun confirmInvite(numberToInvite: Msisdn)
    fun showContacts()
    fun cancelInvite(numberToInvite: Msisdn)
    fun resendInvite(number: Msisdn)
    fun removeMember(number: Msisdn)
}
