/*
 * Top-level year-review payload that wraps the list of pages.
 */
package sk.o2.mojeo2.wrapped.remote

import kotlinx.serialization.Serializable

/**
 * Decoding fails if pages is missing, since it has no default.
 */
@Serializable
data class ApiWrappedResponse(
    val pages: List<ApiPage>,
)
