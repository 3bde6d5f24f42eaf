/*
 * Typed config key for the bundling teaser's visibility flag, with false as its declared default
 * and a string parser.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object DraraTecBundlingTeaserVisibilityConfigKey : ConfigKey<Boolean> {
    override val key: String = "kid_sim_bundling2_teaser_visibility"

    override val defaultValue: Boolean = false

    override fun parseValue(raw: String): Boolean = raw.parseBoolean()
}
