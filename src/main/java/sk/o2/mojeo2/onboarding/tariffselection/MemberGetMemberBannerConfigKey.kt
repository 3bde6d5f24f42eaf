/*
 * Boolean remote-config flag for the member-get-member banner, off by default.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.config.BooleanConfigKey

internal object MemberGetMemberBannerConfigKey : BooleanConfigKey() {
    override val key: String = "mgm_banner_availability"
    override val defaultValue: Boolean = false
}
