/*
 * One page of the year-review response, decoded by kotlinx.serialization.
 */
package sk.o2.mojeo2.wrapped.remote

import kotlinx.serialization.Serializable

/**
 * Scalar fields are nullable, but sections has no default, so it must be present.
 */
@Serializable
data class ApiPage(
    val id: Long?,
    val backgroundUrl: String?,
    val title: String?,
    val shareButtonTitle: String?,
    val sections: List<ApiSection>,
)
