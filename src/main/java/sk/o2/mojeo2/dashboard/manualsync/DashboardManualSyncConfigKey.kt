/*
 * Config key for the dashboard manual-sync TTL.
 */
package sk.o2.mojeo2.dashboard.manualsync

import kotlin.time.Duration.Companion.minutes

import sk.o2.config.TtlConfigKey

internal object DashboardManualSyncConfigKey : TtlConfigKey() {
    override val key = "dashboard_manual_sync_ttl"
    /**
     * 5 minutes becomes 300000 ms, and defaultTtl reuses this value.
     */
    override val defaultValue = 5.minutes.inWholeMilliseconds
    override val defaultTtl = defaultValue
}
