/*
 * Contributed into Metro's AppScope set, this parse entry links the manual-sync TTL key to its
 * path in the remote config.
 */
package sk.o2.mojeo2.dashboard.manualsync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class DashboardManualSyncConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = DashboardManualSyncConfigKey
    override val path: String = "API.dashboardManual.TTL.sec"
}
