/*
 * Serializable eligibility response in which installationAllowed, nested under testEsim, arrives
 * as a String rather than a boolean.
 */
package sk.o2.mojeo2.install

import kotlinx.serialization.Serializable

@Serializable
data class ApiEsimInstallationEligibility(
    val testEsim: InstallationAllowed,
) {
    @Serializable
    data class InstallationAllowed(
        val installationAllowed: String,
    )
}
