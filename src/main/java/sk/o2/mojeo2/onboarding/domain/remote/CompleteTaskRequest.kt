/*
 * Serializable body that names a quote-wizard task to complete, with named attributes whose type
 * defaults to "string".
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class CompleteTaskRequest(
    val taskName: String,
    val attributes: List<Attribute>,
) {

    @Serializable
    internal data class Attribute(
        val name: String,
        val value: String?,
        val type: String = "string",
    )
}
