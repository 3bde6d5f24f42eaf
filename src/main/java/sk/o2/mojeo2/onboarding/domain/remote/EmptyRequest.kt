/*
 * Field-less serializable singleton; as a data object, its toString prints only its name.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
public data object EmptyRequest
