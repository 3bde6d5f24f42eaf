/*
 * Contributed into the app-scope set of boolean config parse entries, it links the remote config
 * name below to EsimTransferForPostpaidAvailabilityConfigKey for boolean config parsing.
 */
package sk.o2.mojeo2.other

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.BooleanConfigKey
import sk.o2.config.BooleanConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class EsimTransferForPostpaidAvailabilityConfigParseEntry : BooleanConfigParseEntry() {
    override val configKey: BooleanConfigKey
        get() = EsimTransferForPostpaidAvailabilityConfigKey

    override val configName: String
        get() = "API.mo2.eSIMTransfer.postpaid.enabled"
}
