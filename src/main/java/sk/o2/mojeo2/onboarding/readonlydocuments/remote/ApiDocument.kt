/*
 * Holds one document's creation date, identifier and name, decoded with kotlinx.serialization.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import kotlinx.serialization.Serializable

@Serializable
public data class ApiDocument(
    public val creationDate: Long,
    public val documentId: String,
    public val name: String,
)
