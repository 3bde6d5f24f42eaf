package sk.o2.mojeo2.wrapped.data

/**
 * One block of text on a year-review page, as the screen shows it.
 */
data class PageSection(
    val title: String?,
    val text: String?,
    val caption: String?,
    val alignment: Align,
) {
    enum class Align {
        START,
        CENTER,
        END,
    }
}
