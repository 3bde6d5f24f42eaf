package sk.o2.base

/**
 * Holds the [EnvironmentConfig] the application installs when its class loads, for code that runs
 * outside the DI graphs.
 */
object EnvironmentConfigHolder {

    @Volatile
    private var installed: EnvironmentConfig? = null

    fun setConfig(config: EnvironmentConfig) {
        installed = config
    }

    /**
     * Throws [IllegalStateException] when read before the application installed a config.
     */
    fun getConfig(): EnvironmentConfig =
        checkNotNull(installed) { "EnvironmentConfig read before the application installed it" }

    val config: EnvironmentConfig
        @JvmName("config")
        get() = getConfig()
}

/**
 * Hands [config] to [EnvironmentConfigHolder], replacing the one installed before.
 */
fun setEnvironmentConfig(config: EnvironmentConfig) {
    EnvironmentConfigHolder.setConfig(config)
}
