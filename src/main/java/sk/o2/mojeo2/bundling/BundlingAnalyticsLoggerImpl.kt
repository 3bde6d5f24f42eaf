/*
 * Maps each bundling UI action to an analytics call. Most of them send click_action through
 * trackBundlingAction, with a fixed Slovak screen title and button label. Screens go through
 * trackScreen, and benefits send their own bundling_benefit event.
 */
package sk.o2.mojeo2.bundling

import sk.o2.analytics.Analytics

internal class BundlingAnalyticsLoggerImpl(
    private val analytics: Analytics,
) : BundlingAnalyticsLogger {
    override fun logScreen(screenName: String) =
        analytics.trackScreen(screenName, "bundling")

    override fun logCreateGroupPrompt() =
        analytics.trackBundlingAction("Vytvorte si skupinu a získajte dátový benefit", "Vytvoriť skupinu")

    override fun logUseOriginalDiscount() =
        analytics.trackBundlingAction("Využívate pôvodnú zľavu Telko Plus", "Vytvoriť novú skupinu")

    /**
     * Uses the same screen title as logGroupTab, so invite clicks and tab switches are reported
     * under one screen name.
     */
    override fun logInviteMemberClick() =
        analytics.trackBundlingAction("Vaša skupina", "Pozvať člena")

    override fun logRemoveMember() =
        analytics.trackBundlingAction("Naozaj chcete odobrať člena z Telko Plus skupiny?", "Odobrať člena")

    override fun logCancelInvitation() =
        analytics.trackBundlingAction("Naozaj chcete zrušiť pozvánku?", "Zrušiť pozvánku")

    override fun logLeaveGroup() =
        analytics.trackBundlingAction("Naozaj chcete odísť z Telko Plus skupiny?", "Odísť zo skupiny")

    override fun logAcceptInvitation() =
        analytics.trackBundlingAction("Máte novú pozvánku", "Prijať pozvánku")

    override fun logDeclineInvitation() =
        analytics.trackBundlingAction("Naozaj chcete odmietnuť pozvanie do Telko Plus skupiny?", "Odmietnuť pozvanie")

    /**
     * Only tab indexes 0 and 1 are logged; any other index sends nothing.
     */
    override fun logGroupTab(index: Int) {
        when (index) {
            0 -> analytics.trackBundlingAction("Vaša skupina", "Členovia")
            1 -> analytics.trackBundlingAction("Vaša skupina", "Pozvánky")
        }
    }

    /**
     * member_type is master when master is true and slave otherwise, and content_group matches the
     * click events.
     */
    override fun logBenefit(benefitName: String, master: Boolean) {
        analytics.trackEvent("bundling_benefit") {
            putString("content_group", "bundling")
            putString("benefit_name", benefitName)
            putString("member_type", if (master) "master" else "slave")
        }
    }
}
