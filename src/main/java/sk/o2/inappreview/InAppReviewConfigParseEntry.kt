/*
 * Turns a raw remote config map into an InAppReviewConfig and returns it as a JSON string under
 * InAppReviewConfigKey, whose parseValue decodes it back. Timings arrive as whole days and are
 * stored as milliseconds.
 */
package sk.o2.inappreview

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getLongValue

/**
 * Metro adds this entry to the app-scoped set of config parse entries.
 */
@ContributesIntoSet(AppScope::class)
@Inject
class InAppReviewConfigParseEntry(
    private val json: Json,
    private val inAppReviewApiKeysConfigProvider: InAppReviewApiKeyConfigProvider
) : ConfigParseEntry {

    override fun parse(config: Map<String, Any?>): ConfigValue {
        // Example: a days value of 14 becomes 1,209,600,000 ms; a null from getLongValue keeps the
        // default, and an enabled flag that is not a Boolean falls back to false.
        val inAppReviewConfig = InAppReviewConfig(
            timeForReviewAfterActivation = config.getLongValue("API.mo2.timeForReviewAfterActivation.days")
                ?.let { TimeUnit.DAYS.toMillis(it) }
                ?: defaultConfig.timeForReviewAfterActivation,
            timeForReviewAfterLogin = config.getLongValue("API.mo2.timeForReviewAfterLogin.days")
                ?.let { TimeUnit.DAYS.toMillis(it) }
                ?: defaultConfig.timeForReviewAfterLogin,
            inAppReviewInterval = config.getLongValue("API.mo2.inAppReviewInterval.days")
                ?.let { TimeUnit.DAYS.toMillis(it) }
                ?: defaultConfig.inAppReviewInterval,
            inAppReviewEnabled =
                config["API.mo2.inAppReview.enabled"] as? Boolean ?: defaultConfig.inAppReviewEnabled
        )

        return ConfigValue(
            key = InAppReviewConfigKey(json),
            value = json.encodeToString(InAppReviewConfig.serializer(), inAppReviewConfig)
        )
    }
}
