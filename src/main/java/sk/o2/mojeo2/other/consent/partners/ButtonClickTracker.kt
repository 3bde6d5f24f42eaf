/*
 * Analytics parameter writer that tags an event with the approval_management content group and the
 * button and screen names given at construction.
 */
package sk.o2.mojeo2.other.consent.partners

import sk.o2.analytics.Analytics

class ButtonClickTracker(
    private val buttonName: String,
    private val screenName: String
) : (Analytics.Params) -> Unit{
    override fun invoke(p: Analytics.Params) {
        p.putString("content_group", "approval_management")
        p.putString("button_name", buttonName)
        p.putString("screen_name", screenName)
    }
}
