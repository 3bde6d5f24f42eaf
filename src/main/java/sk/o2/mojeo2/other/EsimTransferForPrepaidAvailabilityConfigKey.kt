/*
 * Boolean configuration key for prepaid eSIM transfer availability, with false as its default
 * value.
 */
package sk.o2.mojeo2.other

import sk.o2.config.BooleanConfigKey

object EsimTransferForPrepaidAvailabilityConfigKey : BooleanConfigKey() {
    override val key: String
        get() = "esim_transfer_for_prepaid_availability"
    override val defaultValue: Boolean
        get() = false
}
