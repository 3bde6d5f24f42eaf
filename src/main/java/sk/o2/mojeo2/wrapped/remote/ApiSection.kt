package sk.o2.mojeo2.wrapped.remote

import kotlinx.serialization.Serializable

/**
 * One block of text on a year-review page. A missing alignment centres the block.
 */
@Serializable
data class ApiSection(
    val title: String? = null,
    val text: String? = null,
    val caption: String? = null,
    val align: Align = Align.CENTER,
) {
    @Serializable
    enum class Align {
        START,
        CENTER,
        END,
    }
}
