package sk.o2.mojeo2.dashboard.marketingapproval

import sk.o2.approvals.Approval
import sk.o2.url.Url

/**
 * One item for each of the own-offers (Mkt2.1) and partner-offers (Mkt3.1) approvals found among
 * [approvals], each with its terms link; other approvals are left out.
 */
fun MarketingApprovalMapper(o2Url: Url, partnersUrl: Url, approvals: List<Approval>): List<MarketingApprovalItem> =
    approvals.mapNotNull {
        when (it.approvalId) {
            Approval.APPROVAL_MKT2_1 ->
                MarketingApprovalItem.Mkt21(it.approvalId, it.isApproved, R.string.sk_consent_management_row_offers, o2Url)
            Approval.APPROVAL_MKT3_1 ->
                MarketingApprovalItem.Mkt31(it.approvalId, it.isApproved, R.string.sk_consent_management_row_partners, partnersUrl)
            else -> null
        }
    }
