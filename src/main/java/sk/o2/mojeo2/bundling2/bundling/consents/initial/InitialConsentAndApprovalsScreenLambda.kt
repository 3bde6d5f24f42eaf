/*
 * Renders the screen body with a fixed state: terms of use checked, invoice visibility unchecked
 * and no terms URL. Every callback is a no-op, so it shows layout without a view model.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial

import androidx.compose.runtime.Composable

internal val initialConsentAndApprovalsScreenLambda: @Composable () -> Unit = {

    ScreenBody(
        state = InitialConsentAndApprovalsViewModel.State(
            isTermsOfUseChecked = true,
            isInvoiceVisibilityApprovalChecked = false,
            termsOfUseUrl = null,
        ),
        onTermsOfUseLinkClicked = {},
        onTermsOfUseApprovalToggled = {},
        onInvoiceVisibilityApprovalToggled = {},
        onAcceptAllAndContinueClicked = { _, _ -> },
        onContinueClicked = { _, _ -> },
    )
}
