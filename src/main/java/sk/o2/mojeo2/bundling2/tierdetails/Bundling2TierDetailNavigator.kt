/*
 * Navigation actions the tier-detail screen calls: closing itself, or going to invite members.
 */
package sk.o2.mojeo2.bundling2.tierdetails

interface Bundling2TierDetailNavigator {
    fun close()
    fun goToInviteMembers()
}
