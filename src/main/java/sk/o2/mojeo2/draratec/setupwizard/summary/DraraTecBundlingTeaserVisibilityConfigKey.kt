package sk.o2.mojeo2.draratec.setupwizard.summary

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object DraraTecBundlingTeaserVisibilityConfigKey : ConfigKey<Boolean> {
    override fun getKey(): String = "kid_sim_bundling2_teaser_visibility"

    /**
     * Default keeps the bundling teaser hidden.
     */
    override fun getDefaultValue(): Boolean = false

    override fun parseValue(value: String): Boolean = value.parseBoolean()
}
