package sk.o2.registeredcard

import sk.o2.config.ConfigKey

object LatestRegisteredCardConsentConfigKey : ConfigKey<String> {
    override val key: String = "latest_registered_card_consent"
    override val defaultValue: String? = null
    /**
     * Any string is accepted verbatim, so parsing never fails; default null.
     */
    override fun parseValue(string: String): String = string
}
