/*
 * Declares a Boolean config setting stored under one string key, parsed from text, with false as
 * its default value.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object DraraTecBundling2TeaserVisibilityConfigKey : ConfigKey<Boolean> {
    override val key = "kid_sim_bundling2_teaser_visibility"

    override fun parseValue(value: String): Boolean = value.parseBoolean()

    override val defaultValue: Boolean = false
}
