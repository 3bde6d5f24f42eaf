/*
 * Reads the story timer from raw config and stores it as a string ConfigValue under the
 * story-duration key. For example, a timer of 5 becomes "5000". When getLongValue yields null, no
 * value is produced.
 */
package sk.o2.stories

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getLongValue

@ContributesIntoSet(AppScope::class)
@Inject
class StoryDurationConfigParseEntry : ConfigParseEntry {

    // The config holds seconds; the stored duration is in milliseconds.
    override fun parse(config: Map<String, Any?>): ConfigValue? = config.getLongValue("API.stories.timer.sec")
        ?.times(other = 1000)
        ?.let { ConfigValue(key = StoryDurationConfigKey, value = it.toString()) }
}
