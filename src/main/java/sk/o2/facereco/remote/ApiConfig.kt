/*
 * Serializable configuration payload: a list of code/value string pairs under mobileAppParams.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiConfig(
    val mobileAppParams: List<Param>,
) {

    @Serializable
    data class Param(
        val code: String,
        val value: String,
    )
}
