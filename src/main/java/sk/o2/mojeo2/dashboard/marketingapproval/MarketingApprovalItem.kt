/*
 * Models one marketing approval row: its id, whether it is granted, a title string resource and a
 * link. The two data subtypes have the same fields, so they differ only in type.
 */
package sk.o2.mojeo2.dashboard.marketingapproval

import androidx.annotation.StringRes
import sk.o2.approvals.ApprovalId
import sk.o2.url.Url

sealed class MarketingApprovalItem {
    /**
     * Subtypes mark this as a string resource id.
     */
    abstract val titleResId: Int

    abstract val approvalId: ApprovalId
    abstract val approved: Boolean
    abstract val url: Url

    data class Mkt21(
        override val approvalId: ApprovalId,
        override val approved: Boolean,
        @StringRes override val titleResId: Int,
        override val url: Url
    ) : MarketingApprovalItem()

    data class Mkt31(
        override val approvalId: ApprovalId,
        override val approved: Boolean,
        @StringRes override val titleResId: Int,
        override val url: Url
    ) : MarketingApprovalItem()

}
