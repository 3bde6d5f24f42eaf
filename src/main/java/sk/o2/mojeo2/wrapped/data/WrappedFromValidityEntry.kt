/*
 * Reads the lower date of the year review window from the raw config map. It passes the date
 * through parseDateTimeMillis and stores the result as a number string under the from-validity
 * key.
 */
package sk.o2.mojeo2.wrapped.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.timestamp.parseDateTimeMillis

@Inject
@ContributesIntoSet(AppScope::class)
class WrappedFromValidityEntry : ConfigParseEntry {
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing key, or a null from parseDateTimeMillis, returns null and adds no value.
        val from =
            config["API.mo2.yearReview.lowerDateValidityInterval"]?.toString()?.parseDateTimeMillis()?.toString()
                ?: return null

        return ConfigValue(WrappedFromValidityConfigKey, from)
    }
}
