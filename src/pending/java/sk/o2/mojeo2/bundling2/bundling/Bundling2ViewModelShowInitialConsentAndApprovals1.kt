package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.first
import sk.o2.user.userPermission

/**
 * Reads the consent-and-approvals permission once and may open one dialog through the controller.
 */
internal class Bundling2ViewModelShowInitialConsentAndApprovals1(
    private val viewModel: Bundling2ViewModel,
) {
    suspend fun invokeSuspend() {
        val that = viewModel
        // first() takes only the current value and then stops collecting.
        val permission =
            that.userDao.userPermission { it.consentAndApprovals }.first()
        // Only the first two permission states lead to a dialog, any other one shows nothing.
        when (permission.ordinal) {
            0 -> {
                that.controller.showInitialConsentAndApprovalsDialog()
            }

            1 -> {
                that.controller.showSmartIdRequiredDialog()
            }
        }
    }
}
