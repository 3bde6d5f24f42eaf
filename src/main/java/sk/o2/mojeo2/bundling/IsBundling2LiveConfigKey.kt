/*
 * Boolean config key is_bundling2_live, false by default, which turns raw text into a Boolean with
 * parseBoolean.
 */
package sk.o2.mojeo2.bundling

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object IsBundling2LiveConfigKey : ConfigKey<Boolean> {
    override val key: String = "is_bundling2_live"
    override val defaultValue: Boolean = false
    override fun parseValue(raw: String): Boolean = raw.parseBoolean()
}
