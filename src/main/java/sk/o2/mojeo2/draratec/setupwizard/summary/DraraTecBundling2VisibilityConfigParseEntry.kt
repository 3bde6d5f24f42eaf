/*
 * Reads one entry from a raw config map and, when it is present, wraps its string form as the
 * value of the teaser visibility key; Anvil adds this class to the app-scope set of config parse
 * entries.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesMultibinding(AppScope::class, boundType = ConfigParseEntry::class)
class DraraTecBundling2VisibilityConfigParseEntry : ConfigParseEntry {

    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing key and a null value both give null, so no ConfigValue is produced; any other
        // value is turned into a string, so Boolean true becomes "true".
        return config["API.draraTec.o2SpoluTeasing"]?.toString()?.let { value ->
            ConfigValue(DraraTecBundling2TeaserVisibilityConfigKey, value)
        }
    }
}
