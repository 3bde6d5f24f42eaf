package sk.o2.mojeo2.turboboost

import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getStringValue

@ContributesMultibinding(AppScope::class)
class SpeedMeterUrlConfigParseEntry @Inject constructor() : ConfigParseEntry {
    /**
     * Yields null when API.turboBoost.speedMeterUrl is absent, so this entry then contributes no
     * value for the key.
     */
    override fun parse(config: Map<String, Any>): ConfigValue<String>? {
        return getStringValue("API.turboBoost.speedMeterUrl", config)?.let {
            ConfigValue(
                key = SpeedMeterUrlConfigKey,
                value = it,
            )
        }
    }
}
