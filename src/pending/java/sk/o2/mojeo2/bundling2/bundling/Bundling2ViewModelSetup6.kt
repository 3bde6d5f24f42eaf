/*
 * Passes observeInvitedMembers values to AcceptInvitationCollector, which shows dialogs.
 */
package sk.o2.mojeo2.bundling2.bundling

internal suspend fun Bundling2ViewModel.runSetup6() {
    memberHandler.observeInvitedMembers()
        .collect(AcceptInvitationCollector(this))
}
