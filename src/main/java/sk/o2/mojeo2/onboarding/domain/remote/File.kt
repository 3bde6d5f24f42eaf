/*
 * Serializable pair of an id and a name, both required non-null strings.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
public data class File(val id: String, val name: String)
