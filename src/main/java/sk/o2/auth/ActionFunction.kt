/*
 * Applies one of several transforms to its argument, chosen by kind: analytics branches write
 * value and revoke into params and return Unit, while state branches return a rebuilt state.
 */
package sk.o2.auth

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalItem
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel
import sk.o2.mojeo2.evdera.explanation.ExplanationFeedbackViewModel

// Several small transforms in one class; kind selects which one runs.
class ActionFunction(
    val kind: Int,
    val value: String,
    val revoke: Boolean,
) : (Any) -> Any {
    /**
     * dst must be the type that kind expects, or the cast throws ClassCastException.
     */
    override operator fun invoke(dst: Any): Any = when (kind) {
        0 -> (dst as Analytics.Params).run {
            putString("cause", value)
            putString("revoke_device_and_token", "$revoke")
            Unit
        }
        1 -> (dst as MarketingApprovalViewModel.State).run {
            MarketingApprovalViewModel.State(approvals.map {
                // Only items whose approvalId.value equals value are rebuilt, with revoke passed
                // in place of their second argument; all others stay as they are.
                if (it.approvalId.value == value) when (it) {
                    is MarketingApprovalItem.Mkt21 ->
                        MarketingApprovalItem.Mkt21(it.approvalId, revoke, it.titleResId, it.url)
                    is MarketingApprovalItem.Mkt31 ->
                        MarketingApprovalItem.Mkt31(it.approvalId, revoke, it.titleResId, it.url)
                } else it
            })
        }
        2 -> (dst as ExplanationFeedbackViewModel.State)
            .copy(additionalMessage = value, isAdditionalMessageRequired = revoke)
        else -> (dst as Analytics.Params).run {
            putString("cause", value)
            putString("revokeTokens", "$revoke")
            Unit
        }
    }
}
