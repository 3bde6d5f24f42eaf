/*
 * A Boolean config key for prepaid eSIM activation, read with parseBoolean, with false as its
 * default.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object EsimActivationPrepaidAvailabilityConfigKey : ConfigKey<Boolean> {
    override val key: String = "esim_activation_prepaid_availability"

    override val defaultValue: Boolean = false

    override fun parseValue(value: String): Boolean = value.parseBoolean()
}
