/*
 * Declares the bundling analytics events, and a helper that sends a click_action event tagged with
 * the bundling content group.
 */
package sk.o2.mojeo2.bundling

import sk.o2.analytics.Analytics

interface BundlingAnalyticsLogger {
    fun logScreen(screenName: String)
    fun logCreateGroupPrompt()
    fun logUseOriginalDiscount()
    fun logInviteMemberClick()
    fun logRemoveMember()
    fun logCancelInvitation()
    fun logLeaveGroup()
    fun logAcceptInvitation()
    fun logDeclineInvitation()
    fun logGroupTab(index: Int)
    fun logBenefit(benefitName: String, master: Boolean)
}

/**
 * sn becomes screen_name and bn becomes button_name on the event.
 */
internal fun Analytics.trackBundlingAction(
    sn: String,
    bn: String,
) = trackEvent("click_action") {
    putString("content_group", "bundling")
    putString("screen_name", sn)
    putString("button_name", bn)
}
