package sk.o2.mojeo2.dashboard.marketingapproval

import sk.o2.approvals.Approval
import sk.o2.url.Url

/**
 * One item per pending Mkt2.1 / Mkt3.1 approval, in the order the approver lists them. Mkt2.1 links
 * to the offers url and Mkt3.1 to the partners url (the same urls the consent management screens
 * show); an approval whose url is not known yet is left out. Other approvals are not shown here.
 */
@Suppress("FunctionName")
internal fun MarketingApprovalMapper(
    urls: Any?,
    urlsChanges: Any?,
    approvals: List<Approval>,
): List<MarketingApprovalItem> =
    approvals.mapNotNull { approval ->
        when (approval.approvalId) {
            Approval.APPROVAL_MKT2_1 -> (urls as? Url)?.let {
                MarketingApprovalItem.Mkt21(approval.approvalId, approval.isApproved, R.string.id_7f1207f3, it)
            }
            Approval.APPROVAL_MKT3_1 -> (urlsChanges as? Url)?.let {
                MarketingApprovalItem.Mkt31(approval.approvalId, approval.isApproved, R.string.id_7f1207f7, it)
            }
            else -> null
        }
    }
