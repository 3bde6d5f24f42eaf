package sk.o2.mojeo2.onboarding.auth

import sk.o2.config.ConfigKey

/**
 * Empty until config supplies it, which readers treat as unset. The value is used verbatim.
 */
internal object InstallationKeyConfigKey : ConfigKey<String> {
    override val key = "install_key"
    override val defaultValue: String = ""
    override fun parseValue(value: String): String = value
}
