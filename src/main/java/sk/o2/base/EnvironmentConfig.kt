package sk.o2.base

import kotlin.NoWhenBranchMatchedException

/**
 * Settings of the build the app runs as: which project (brand) it is, its flavor and environment,
 * and the hosts and identifiers the remote clients use.
 */
interface EnvironmentConfig {

    val project: Project

    val flavor: Flavor

    val environmentId: EnvironmentId

    val versionName: String

    /** Base URL of the app backend; ends in '/'. */
    val baseUrl: String

    /** URL of the versioned API host; ends in '/'. */
    val apiUrl: String

    val authApiUrl: String

    val authClientId: String

    val authScope: String

    val authRedirectUri: String

    val environmentName: String

    /** Name the texts API knows this app by. */
    val application: String

    val serviceProvider: String

    val ws03ServiceProvider: String

    val operator: String

    val defaultNboUrl: String

    val eshopBaseUrl: String

    val chatProject: String

    val chatDefaultCustomerId: String

    /** Chat host tried first, and the one used otherwise. */
    val primaryUrl: String

    val secondaryUrl: String

    /** The brand runs as a virtual operator on the party API v1. */
    val mvno: Boolean

    val hasV2IdentityAndApiHost: Boolean

    val applicationId: String

    val projectToken: String

    val authorization: String

    // Callers tell the projects apart by ordinal as well as by name: keep this order.
    enum class Project {
        MOJE_O2,
        RADOST,
        TESCO_MOBILE,
    }

    // Callers tell the flavors apart by ordinal as well as by name: keep this order.
    enum class Flavor {
        MOCK,
        DEV,
        NPRD,
        PROD,
    }
}

val EnvironmentConfig.isMojeO2: Boolean
    get() = project == EnvironmentConfig.Project.MOJE_O2

/**
 * Only the first project's domain is verified for app links, so payment gateways may return to it
 * through a verified link.
 */
val EnvironmentConfig.supportsVerifiedLinks: Boolean
    get() = isMojeO2

// Projects are matched by their ordinal; only ordinals 0..2 exist.
public fun checkEnvironmentConfig(config: EnvironmentConfig) {
  // Any ordinal outside 0..2 throws NoWhenBranchMatchedException instead of returning.
  return when (config.project.ordinal) {
        0,
        1,
        2,
        -> return

        else -> throw NoWhenBranchMatchedException()
        }
}

/**
 * Only flavor ordinal 3 (PROD) is production, so reordering the flavor enum changes this result.
 */
public fun isProductionEnvironment(): Boolean = when (EnvironmentConfigHolder.config.flavor.ordinal) {
    0 -> false
    1 -> false
    2 -> false
    3 -> true
    else -> throw NoWhenBranchMatchedException()
}
