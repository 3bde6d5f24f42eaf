package sk.o2.registeredcard

import sk.o2.config.ConfigKey

/**
 * Holds the latest card consent text; empty until the configuration names one.
 */
object LatestRegisteredCardConsentConfigKey : ConfigKey<String> {
    override val key: String = "latest_registered_card_consent"
    override val defaultValue: String = ""
    /**
     * Any string is accepted verbatim, so parsing never fails.
     */
    override fun parseValue(raw: String): String = raw
}
