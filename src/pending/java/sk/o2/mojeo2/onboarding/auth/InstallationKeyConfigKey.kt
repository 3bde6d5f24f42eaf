package sk.o2.mojeo2.onboarding.auth

import sk.o2.config.ConfigKey

/**
 * Has no default, so it stays unset until config supplies it. The value is used verbatim.
 */
internal object InstallationKeyConfigKey : ConfigKey<String> {
    override val key = "install_key"
    override val defaultValue: String? = null
    override fun parseValue(value: String): String = value
}
