package sk.o2.mojeo2.install

import kotlinx.serialization.Serializable

/**
 * testEsim is private, so code outside this class cannot read the flag.
 */
@Serializable
data class ApiEsimInstallationEligibility(
    private val testEsim: InstallationAllowed,
) {
    /**
     * installationAllowed is kept as the raw string sent, not parsed to a Boolean.
     */
    @Serializable
    data class InstallationAllowed(
        val installationAllowed: String,
    )
}
