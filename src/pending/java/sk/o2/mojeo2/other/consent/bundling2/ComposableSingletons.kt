/*
 * Composable lambda that renders the approvals screen body with a default state and callbacks that
 * do nothing.
 */
package sk.o2.mojeo2.other.consent.bundling2

import androidx.compose.runtime.Composable

val approvalsManagementLambda: @Composable () -> Unit =
	{
		ScreenBody(
			state = Bundling2ApprovalsManagementViewModel.State(),
			onBackClick = {},
			onApprovalEdit = { _, _ -> },
			onApprovalsSubmitClick = {},
		)
	}
