package sk.o2.mojeo2

import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentId

/**
 * The environment of this build. Every host is the backend's address, read from the setting
 * [BACKEND_URL_PROPERTY] (a system property that the start command and the tests set to the
 * address of stubs/backend on this machine); there is no built-in address.
 */
class EnvironmentConfigImpl(
    backendUrl: String = System.getProperty(BACKEND_URL_PROPERTY)
        ?: error("Set the system property $BACKEND_URL_PROPERTY to the backend's address"),
) : EnvironmentConfig {

    private val host = backendUrl.trimEnd('/') + "/"

    override val project = EnvironmentConfig.Project.MOJE_O2
    override val flavor = EnvironmentConfig.Flavor.DEV
    override val environmentId = EnvironmentId.DEV
    override val versionName = "1.0.0"
    override val baseUrl = host
    override val apiUrl = host
    override val authApiUrl = host
    override val authClientId = "mojeo2-android"
    override val authScope = "openid"
    override val authRedirectUri = "mojeo2sk://callback"
    override val environmentName = "dev"
    override val application = "mo2"
    override val serviceProvider = "O2SK"
    override val ws03ServiceProvider = "O2SK"
    override val operator = "O2"
    override val defaultNboUrl = host + "nbo"
    override val eshopBaseUrl = host + "eshop/"
    override val chatProject = "mojeo2"
    override val chatDefaultCustomerId = "guest"
    override val primaryUrl = host
    override val secondaryUrl = host
    override val mvno = false
    override val hasV2IdentityAndApiHost = true
    override val applicationId = "sk.o2.mojeo2"
    override val projectToken = ""
    override val authorization = ""

    companion object {
        const val BACKEND_URL_PROPERTY = "mojeo2.backend.url"
    }
}
