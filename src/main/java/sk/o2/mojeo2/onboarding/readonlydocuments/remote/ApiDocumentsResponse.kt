/*
 * Decodes a JSON object whose documents field holds the document list.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiDocumentsResponse(
    val documents: List<ApiDocument>,
)
