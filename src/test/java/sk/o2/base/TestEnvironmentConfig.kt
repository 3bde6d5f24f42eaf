package sk.o2.base

/** An environment whose hosts are one test backend's address (the sign-in host may be another). */
class TestEnvironmentConfig(
    override val baseUrl: String,
    override val authApiUrl: String = baseUrl,
) : EnvironmentConfig {
    override val project = EnvironmentConfig.Project.MOJE_O2
    override val flavor = EnvironmentConfig.Flavor.MOCK
    override val environmentId = EnvironmentId.DEV
    override val versionName = "1.0.0"
    override val apiUrl = baseUrl
    override val authClientId = "app-client"
    override val authScope = "PRODUCTION"
    override val authRedirectUri = "app://callback"
    override val environmentName = "test"
    override val application = "app"
    override val serviceProvider = "sp"
    override val ws03ServiceProvider = "sp"
    override val operator = "op"
    override val defaultNboUrl = baseUrl
    override val eshopBaseUrl = baseUrl
    override val chatProject = "chat"
    override val chatDefaultCustomerId = "0"
    override val primaryUrl = baseUrl
    override val secondaryUrl = baseUrl
    override val mvno = false
    override val hasV2IdentityAndApiHost = false
    override val applicationId = "app"
    override val projectToken = "token"
    override val authorization = ""
}
