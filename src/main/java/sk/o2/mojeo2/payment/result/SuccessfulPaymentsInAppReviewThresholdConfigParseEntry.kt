package sk.o2.mojeo2.payment.result

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getIntValue

@ContributesIntoSet(AppScope::class)
@Inject
class SuccessfulPaymentsInAppReviewThresholdConfigParseEntry : ConfigParseEntry {
    /**
     * Copies the remote integer into the threshold key as a string. When the value is missing or
     * not an integer, no ConfigValue is produced.
     */
    override fun parse(config: Map<String, Any?>) =
        config.getIntValue("API.mo2.inAppReviewCounter.financialOperations")?.let {
            ConfigValue(SuccessfulPaymentsInAppReviewThresholdConfigKey, it.toString())
        }
}
