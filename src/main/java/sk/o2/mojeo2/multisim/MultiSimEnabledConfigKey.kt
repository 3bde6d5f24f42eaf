/*
 * Config key for the multi-SIM switch, defaulting to false and parsed with parseBoolean.
 */
package sk.o2.mojeo2.multisim

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object MultiSimEnabledConfigKey : ConfigKey<Boolean> {
    override val key = "multi_sim_enabled"
    override val defaultValue = false
    override fun parseValue(value: String): Boolean = value.parseBoolean()
}
