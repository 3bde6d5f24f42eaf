/*
 * Boolean speed meter visibility setting: false by default, with text parsed by parseBoolean.
 */
package sk.o2.mojeo2.other

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object SpeedMeterVisibilityConfigKey : ConfigKey<Boolean> {
    override val key: String = "speed_meter_visibility"
    override val defaultValue: Boolean = false
    override fun parseValue(value: String) = value.parseBoolean()
}
