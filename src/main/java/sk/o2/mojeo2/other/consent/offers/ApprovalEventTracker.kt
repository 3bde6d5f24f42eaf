/*
 * Adds three fixed-key analytics parameters: a constant content group plus the button and screen
 * names given at construction.
 */
package sk.o2.mojeo2.other.consent.offers

import sk.o2.analytics.Analytics

class ApprovalEventTracker(
    private val buttonName: String,
    private val screenName: String,
) : (Analytics.Params) -> Unit {

    override fun invoke(params: Analytics.Params) {
        params.putString("content_group", "approval_management")
        params.putString("button_name", buttonName)
        params.putString("screen_name", screenName)
    }
}
