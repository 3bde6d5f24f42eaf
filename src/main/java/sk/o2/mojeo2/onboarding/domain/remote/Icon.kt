/*
 * Serializable title and url, each nullable, so either may be missing.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
public data class Icon(val title: String?, val url: String?)
