package sk.o2.mojeo2.bundling2

/**
 * Lets a view hand off navigation to the invite member page.
 */
interface GoToBundling2InviteMemberListener {

    /** Intent to go to invite member page. */
    fun onInviteMember()
}
