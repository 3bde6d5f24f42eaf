package sk.o2.mojeo2.payment.result

import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.loadInt

@ContributesMultibinding(boundType = ConfigParseEntry::class, scope = AppScope::class)
class SuccessfulPaymentsInAppReviewThresholdConfigParseEntry @Inject constructor() : ConfigParseEntry {
    /**
     * Copies the remote integer into the threshold key as a string. When loadInt yields null, no
     * ConfigValue is produced.
     */
    override fun load(config: Map<String, Any>) =
        loadInt("API.mo2.inAppReviewCounter.financialOperations", config)?.let {
            ConfigValue(SuccessfulPaymentsInAppReviewThresholdConfigKey, it.toString())
        }
}
