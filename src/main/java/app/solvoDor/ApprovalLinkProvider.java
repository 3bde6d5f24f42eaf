/*
 * Builds the URL flow for a marketing approval link. The variant picks a link key and a default
 * URL, and both go with the URL DAO to ApprovalsUtils.createUrlFlow, whose result this function
 * returns.
 */
package app.solvoDor;

import kotlin.jvm.functions.Function0;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.url.UrlDao;

public final class ApprovalLinkProvider implements Function0 {

    // 0 selects the own marketing link, any other value the partners link
    public final int variant;

    public final UrlDao urlDao;

    public ApprovalLinkProvider(UrlDao urlDao, int variant) {
        this.variant = variant;
        this.urlDao = urlDao;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        String str2;
        // Only 0 selects the own key and URL. Every other value, including unplanned ones, falls
        // to the partners pair, so a new variant needs its own case.
        switch (this.variant) {
            case 0:
                str = "marketing_approval_link_o2";
                str2 = "https://www.telecom.example/support/customer-consents/marketing";
                break;
            default:
                str = "marketing_approval_link_partners";
                str2 = "https://www.telecom.example/support/customer-consents/partners";
                break;
        }
        return ApprovalsUtils.createUrlFlow(str2, this.urlDao, str);
    }
}
