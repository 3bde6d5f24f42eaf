/*
 * Adds to the app-scoped set a boolean parse entry that ties the remote name
 * "API.mo2.dos.mgm.banner.enabled" to MemberGetMemberBannerConfigKey. Its parsed value is then
 * stored under "mgm_banner_availability".
 */
package sk.o2.mojeo2.onboarding.tariffselection

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.BooleanConfigKey
import sk.o2.config.BooleanConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class MemberGetMemberConfigParseEntry : BooleanConfigParseEntry() {
    override val configKey: BooleanConfigKey
        get() = MemberGetMemberBannerConfigKey

    override val configName: String
        get() = "API.mo2.dos.mgm.banner.enabled"
}
