/*
 * Switches the members tab on each successful member invitation, based on the invitation type's
 * ordinal. When the result reports a tier upgrade, it also asks the view model's controller to
 * show the upgrade success dialog.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult

class InviteMemberSuccessCollector(private val viewModel: Bundling2ViewModel) :
    FlowCollector<InviteBundling2MemberSuccessResult> {
    override suspend fun emit(value: InviteBundling2MemberSuccessResult) {
        // Ordinal 1 is OPEN_INVITATION; other types switch no tab
        when (value.type.ordinal) {
            0 -> viewModel.membersTabClicked(Item.MembersList.EligibleToManage.Tab.INVITED_MEMBERS)
            1 -> viewModel.membersTabClicked(Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS)
        }
        // This check runs after the tab switch, so any dialog is requested once the new tab is
        // already selected.
        if (value.isTierUpgraded) {
            viewModel.controller.showTierUpgradeSuccessDialog()
        }
    }
}
