/*
 * Defines the string config key "speed_meter_url", with a fixed default URL; parseValue returns
 * any raw string unchanged.
 */
package sk.o2.mojeo2.turboboost

import sk.o2.config.ConfigKey

internal object SpeedMeterUrlConfigKey : ConfigKey<String> {
    override val key: String = "speed_meter_url"
    override val defaultValue: String = "https://speedmeter.example/random_data.bin"

    override fun parseValue(raw: String): String? = raw

}
