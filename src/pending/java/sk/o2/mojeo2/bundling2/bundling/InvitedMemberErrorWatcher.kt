/*
 * Watches the member handler's active-member events, keeps only errors from removing an invited
 * member, and passes them to InvitedMemberErrorCollector.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.filterIsInstance

import sk.o2.mojeo2.bundling2.Bundling2MemberHandler

class InvitedMemberErrorWatcher(private val viewModel: Bundling2ViewModel) {
    suspend fun run() {
        viewModel.memberHandler.watchActiveMembers()
            .filterIsInstance<Bundling2MemberHandler.Event.RemoveInvitedMember.Error>()
            .collect(InvitedMemberErrorCollector(viewModel))
    }
}
